/*
 * Backs the product list. It reads product rows from the app database once at construction, sorts
 * them with the fragment's comparator, and builds each row view on first request. Each row shows
 * the product's icon, name and short info. It also has a button whose label and action depend on
 * whether the package is installed and whether the stored version is newer than the installed one.
 * Built rows are cached per position for the adapter's whole life, so the list is fixed after
 * construction.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

class ProductAdapter  extends BaseAdapter
{
	final OthersPrdFragment fragment;
	
	/**
	 * Loaded once in the constructor; its size fixes the length of views.
	 */
	private ArrayList<Product> products;
	
	/**
	 * Row cache indexed by position; each entry stays null until getView first builds that row.
	 */
	private View [] views;
	
	private Context context;

	ProductAdapter(OthersPrdFragment fragment, Context context) 
	{
		super(); 
		this.fragment = fragment;
		this.context = context;
		// loadProducts reads fragment.productComparator, so fragment must be assigned before this
		// call.
		this.products = loadProducts();
		
		// Must follow the load, because getCount reads products; the cache gets one slot per
		// product.
		views = new View[getCount()];
	}

	private String buildMarketUrl(String packageName)
	{
		return "bazaar://details?id="+packageName;
	}
	
    public ArrayList<Product> loadProducts()
    {
		ShahnameDatabase database = ShahnameDatabase.getInstance(context);
		SQLiteDatabase db = database.getWritableDatabase();
    	ArrayList<Product> products = new ArrayList<Product>();
    	String query =  "SELECT " + 			
    					"pname," +	//0
    					"psinfo," + //1
    					"pevent," + //2
    					"ppkg,"+    //3
    					"pversion,"+ //4
    					"pparioty " + //5
    					"FROM " + 
    					"products " + 
    					"order by _id ASC";
    	
    	// Column indexes read below follow the SELECT order; an empty table leaves the list empty
    	// and skips the loop.
    	Cursor c = db.rawQuery(query, null);
    	if (c.getCount() > 0)
    	{
    		c.moveToFirst();
			do{
				String name = c.getString(0);
				String sinfo = c.getString(1);
				String event = c.getString(2);
				String packageName = c.getString(3);
				int pVersion = c.getInt(4);
				int parioty = c.getInt(5);
				// Rows are appended in _id order; the priority sort below then reorders them.
				products.add(new Product(name, sinfo, "", pVersion, event, packageName, parioty));
			} while (c.moveToNext());
    	}
    	c.close();
    	
    	//sorting products by priority values
    	Collections.sort(products, fragment.productComparator);
    	return products;       	
    }	

	@Override
	public int getCount() 
	{
		return products.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return products.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// Every item reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
        
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are inflated and filled only once; later calls return the cached view and ignore
        // convertView.
        if(views[position] == null)
        {
            // Inflated without a parent, so layout params from the list are not applied to the row
            // root.
            views[position] = inflater.inflate(R.layout.listview1, null);

            Product product = products.get(position);
            TextView title = (TextView)views[position].findViewById(R.id.title);
            TextView about = (TextView)views[position].findViewById(R.id.about);
            Button button = (Button)views[position].findViewById(R.id.runOrInstall);
            ImageView image = (ImageView)views[position].findViewById(R.id.thumbnail);
            ImageView isNew = (ImageView)views[position].findViewById(R.id.isNew);
            image.setImageDrawable(fragment.loadProductIcon(product.mName));
            title.setText(product.mName);
            about.setText(product.mShortInfo);
            String packageName = product.mPackage;
            String marketUrl = buildMarketUrl(packageName);
            int state = 0; //0=not installed ,1 = installed and is up to date ,2 = installed but update is available
            // Only compared once state is 1, so this default matters only if the lookup leaves
            // state 0, where it goes unused.
            int versionCode = 1;
            PackageManager pkgManager = fragment.getSherlockActivity().getPackageManager();
            
            //checks if package installed or not
            try
            {
                // The call is used here only to test whether the package exists.
                pkgManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                //if not installed will throw NameNotFoundException
                PackageInfo pkgInfo = pkgManager.getPackageInfo(product.mPackage, 0);
                // Reached only when both lookups succeed; a missing package jumps to the empty
                // catch and leaves state 0.
                versionCode = pkgInfo.versionCode;
                state = 1;
            }
            catch(android.content.pm.PackageManager.NameNotFoundException e)
            {
            }

            // Example: a stored version of 5 with 4 installed gives state 2 and shows the new
            // badge; with 5 installed, the state stays 1.
            if(product.mVersion > versionCode && state == 1)
            {
                isNew.setVisibility(View.VISIBLE);
                state = 2;
            }
            //state 0 means app is not installed
            if(state == 2)
            {
            	// Button label for the update-available case.
            	button.setText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
            }
            if(state == 1)
            {
                    button.setText("\u0627\u062c\u0631\u0627");
            }
            if(state == 0)
            {
            	button.setText("\u0646\u0635\u0628");
            }
            // The listener captures the state computed here, and rows are cached. An install or
            // update made later is therefore not reflected until a new adapter is built.
            button.setOnClickListener(new ProductActionClickListener(this, state, packageName, marketUrl));
        }
        // Returns the cached row for this position, whether just built or reused.
        return views[position];
	}
	
	

}
