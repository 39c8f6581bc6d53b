/*
 * Shows a list of text messages, one row per string. Tapping a row copies its text to the
 * clipboard, and tapping its share button opens a chooser to send the text. Row views are inflated
 * once per position and cached in an array sized from the list at construction, so any position
 * beyond that starting size falls outside the cache. getView records the parent list, which
 * onClick needs to map a clicked view back to a position, so taps resolve only after rows have
 * been drawn.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class MessageListAdapter extends BaseAdapter implements View.OnClickListener {
	
	private Context context;
	/**
	 * Cache of inflated rows indexed by position; a slot is filled once and then reused as is, and
	 * convertView is never consulted.
	 */
	private View[] views;
	private ArrayList<String> items;
	private ListView listView;
	/**
	 * Text of the row most recently copied to the clipboard; null until a row is tapped.
	 */
	private String lastText;
	
	public MessageListAdapter(Context c,ArrayList<String> items){
		this.context =c;
		this.views=new View[items.size()];
		this.items=items;
	}
	public ListView getListView(){
		return this.listView;
	}

	public String getItemText(int index){
		return items.get(index);
	}
	
	public String getLastText(){
		return lastText;
	}

	
	@Override
	public int getCount(){
		return items.size();
	}
	@Override
	public Object getItem(int index){
		return getItemText(index);
	}
	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int index){
		return 0;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {

		// parent is the list this adapter is shown in; onClick maps taps back through it.
		listView = (ListView) parent;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The title text and the share button's listener are set only on first inflation; later
		// calls return the cached row unchanged.
		if (views[position]==null) {
			views[position] = inflater.inflate(R.layout.list_view_sms_item_row, parent,
					false);
			TextView title = (TextView) views[position].findViewById(R.id.title);
			Button shareBtn = (Button) views[position].findViewById(R.id.shareBtn);
			
			title.setText(items.get(position));
			shareBtn.setOnClickListener(this);
		}
		
		// Taps on the whole row also reach onClick, where they fall into the default branch.
		views[position].setOnClickListener(this);
		
		
		return views[position];

	}

	public void onClick(View v) {
		// getPositionForView resolves both the row and the share button inside it to the same item
		// position.
		int position =getListView().getPositionForView(v);
		switch (v.getId()) {
		// The default branch handles any view other than the share button, that is, taps on the
		// row itself.
		default:

			String msg = getItemText(position);

			// Before Honeycomb only the text-only clipboard exists; later versions take a
			// plain-text ClipData with an empty label.
			int sdk = android.os.Build.VERSION.SDK_INT;
			if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
				@SuppressWarnings("deprecation")
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(msg);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData
						.newPlainText("", msg);
				clipboard.setPrimaryClip(clip);
			}
			lastText = msg;

			Toast.makeText(context, "متن کپی شد!", Toast.LENGTH_LONG).show();
			
			break;
		case R.id.shareBtn:
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, getItemText(position));
			context.startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری با"));
			break;
		}
		
	}

}
