/*
 * Holds one list row (title, subtitle, position, row key, tag and kind) and lets it cross Parcel
 * boundaries. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must change together.
 */
package com.soldania.borzoo.app;

import android.os.Parcel;
import android.os.Parcelable;

public class AdapterItem implements Parcelable {

	String	title;
	String	subtitle;
	int		position;
	String 	key;
	MediaKind	tag;
	CountMode		kind;
	
	/**
	 * Android finds this static field by its name when it rebuilds AdapterItem objects from a
	 * Parcel.
	 */
	public	static final		Parcelable.Creator<AdapterItem>	CREATOR			= new AdapterItemCreator();
	
	public AdapterItem(Parcel source){
		title 		= source.readString();
		subtitle 	= source.readString();		
		position 	= source.readInt();
		key			= source.readString();
		// readValue pairs with writeValue, which records the value's type, so a null tag or kind
		// reads back as null.
		tag			= (MediaKind) source.readValue( MediaKind.class.getClassLoader() );
		kind		= (CountMode) source.readValue( CountMode.class.getClassLoader() );
	}
	
	AdapterItem(String title, String subtitle, CountMode kind, int position, MediaKind tag, String key ){
		this.title		= title;
		this.subtitle	= subtitle;
		this.tag		= tag;
		this.position	= position;
		this.key		= key;
		this.kind		= kind;
	}
	
	public	String getTitle(){ return title; }
	
	public 	String getSubtitle(){ return subtitle; }

	public 	MediaKind getTag() {return tag; } 
	
	public	CountMode getKind() {return kind;}
	
	/** The row key: the item's _id in its table. */
	public	String getKey() {return key;}
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(subtitle);
		// position sits between subtitle and key, and the Parcel constructor relies on that same
		// slot.
		dest.writeInt(position);
		dest.writeString(key);
		dest.writeValue(tag);
		dest.writeValue(kind);
		
	}
	
}
