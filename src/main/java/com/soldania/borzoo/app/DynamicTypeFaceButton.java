/*
 * A Button that takes its typeface from default shared preferences. When render_prefs is neither
 * "0" nor empty, every text it receives is passed through ArabicShaper.shape. Each constructor
 * calls setMyTypeface, which sets the current text again so that text applied during super
 * construction gets shaped too.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

public class DynamicTypeFaceButton extends Button {
	
	/**
	 * Null until setMyTypeface reads it, so text set inside the super constructor passes through
	 * unshaped.
	 */
	private String renderMode;

	public DynamicTypeFaceButton(Context context) {
		super(context);
		setMyTypeface(context);		
	}

	public DynamicTypeFaceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMyTypeface(context);
	}

	public DynamicTypeFaceButton(Context context, AttributeSet attrs,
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
	 * font_prefs names an asset file, with Rooznameh.ttf used when the preference is empty.
	 * renderMode is read last, then the text set before this point is shaped.
	 */
	void	setMyTypeface(Context aContext){
		String selectedFont = "";
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(aContext);
		
		if(prefs != null)		
			selectedFont = prefs.getString("font_prefs", "");

		if(!"".equals(selectedFont))
		{
			Typeface mfnt = Typeface.createFromAsset(aContext.getAssets(), selectedFont);
			setTypeface(mfnt);
		}			
		else			
			setTypeface(Typeface.createFromAsset(aContext.getAssets(), "Rooznameh.ttf"));
		
		renderMode = prefs.getString("render_prefs", "0"); 
		setText(getText());
	}
	
	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		text = shapeText(text);
		super.setText(text, type);
	}

}
