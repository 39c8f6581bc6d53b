package com.soldania.borzoo.app;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Initiates the downloading and database storing of a single icon
 *
 */
public class IconDownloader {

	final ServiceCheck service;
	public IconDownloader(ServiceCheck serv){
		service = serv;
	}

	/**
	 * Downloads the product's icon from mIconURL one byte at a time into a growable buffer. If any
	 * bytes arrived, it inserts the product's fields together with the icon bytes as one row of
	 * the products table. The method returns true once that insert call is made. An empty
	 * download, or any exception while connecting, reading or inserting, yields false.
	 */
	public boolean storeProductIcon(Product p){
		Log.v("?????????????!!!!!!!!!!!!!!!!!!!!>>>>>>>>>>>", "updating->goto loop->p is new->downloading->"+p.mIconURL);
		try{
            URL url = new URL(p.mIconURL);
            URLConnection ucon = url.openConnection();
            
            InputStream is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            
            // The buffer starts at 5000 bytes and grows as bytes are appended, so larger icons
            // still fit.
            ByteArrayBuffer baf = new ByteArrayBuffer(5000);
            int current = 0;
                      
            try {
                while ((current = bis.read()) != -1) {
                	baf.append((byte) current);
                }
            } finally {
                // Closing the raw stream in finally releases it even when a read throws partway
                // through.
                is.close(); 
            }
            byte[] imageData = baf.toByteArray();
            
            // An empty body means no icon was received, so no row is written.
            if(!baf.isEmpty()){
            	ContentValues values = new ContentValues();
            	values.put("pname", p.mName);
            	values.put("psinfo", p.mShortInfo);
            	values.put("pevent", p.mNewEvent);
            	values.put("ppkg", p.mPackage);
            	values.put("pversion", p.mVersion);
            	values.put("picon", imageData);
            	values.put("pparioty", p.mParioty);
            	
            	// The database helper is obtained with the service as its context.
            	SQLiteDatabase db = ShahnameDatabase.getInstance(service).getWritableDatabase();
            	db.insert("products", null, values);
            	return true;
            }
            else 
            	Log.v("?????????????!!!!!!!!!!!!!!!!!!!!>>>>>>>>>>>", "updating->goto loop->p is new->downloading->image stream was null");	
            
            return false;		            
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return false;
	}
	
	
}
