/*
 * Rebuilds AdapterItem objects from a Parcel for the Parcelable mechanism; the raw-typed interface
 * methods delegate to typed helpers that call the AdapterItem(Parcel) constructor or allocate an
 * empty array.
 */
package com.soldania.borzoo.app;

import android.os.Parcel;
import android.os.Parcelable;

final class AdapterItemCreator  implements Parcelable.Creator {
	public AdapterItem createItem(Parcel in) {
		return new AdapterItem(in);
	}

	public AdapterItem[] createArray(int size) {
		return new AdapterItem[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return this.createItem(source);
	}

	@Override
	public Object[] newArray(int size) {
		
		return this.createArray(size);
	}
}
