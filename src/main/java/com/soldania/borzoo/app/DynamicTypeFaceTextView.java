/*
 * A TextView that takes its typeface from default shared preferences. When render_prefs is neither
 * "0" nor empty, every text it receives is passed through ArabicShaper.shape. Each constructor
 * calls setMyTypeface, which sets the current text again so text applied during super construction
 * is shaped as well.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.TextView;

public class DynamicTypeFaceTextView extends TextView {

	/**
	 * Null until setMyTypeface reads it, so text set in the super constructor stays unshaped.
	 */
	private String renderMode;

	public DynamicTypeFaceTextView(Context context) {
		super(context);
		setMyTypeface(context);
	}

	public DynamicTypeFaceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMyTypeface(context);
	}

	public DynamicTypeFaceTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setMyTypeface(context);
	}

	/**
	 * Returns txt unchanged when shaping is off or txt is null. Otherwise it casts txt to String
	 * before shaping.
	 */
	CharSequence shapeText(CharSequence txt) {
		
		if("0".equals(renderMode) || "".equals(renderMode) || (renderMode == null))
			return txt;
		
		if(txt == null)
			return txt;
		
		String orgText = (String) txt;
		return ArabicShaper.shape(orgText);
	}	
	
	/**
	 * font_prefs names an asset file, defaulting to Rooznameh.ttf when unset. renderMode is read
	 * last, then the text set before this point is shaped.
	 */
	void setMyTypeface(Context aContext) {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(aContext);
		String value = "";

		// getString throws when font_prefs holds a value that is not a string. The value then
		// stays empty, which selects byekan.ttf.
		try {
			value = prefs.getString("font_prefs", "Rooznameh.ttf");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// A font_prefs value stored as an empty string picks byekan.ttf.
		if (!"".equals(value)){
			Typeface mfnt = Typeface.createFromAsset(aContext.getAssets(), value);
			setTypeface(mfnt);
		}			
		else{
			Typeface mfnt = Typeface.createFromAsset(aContext.getAssets(), "byekan.ttf");
			setTypeface(mfnt);
		}
		
		renderMode = prefs.getString("render_prefs", "0"); 
		setText(getText());
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {
		text = shapeText(text);
		super.setText(text, type);
	}
}
