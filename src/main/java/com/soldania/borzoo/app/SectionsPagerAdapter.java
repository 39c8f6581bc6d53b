/*
 * Pager adapter whose page count and tab titles come from the sections string array. The pages
 * themselves come from a supplied fragment list, looked up by position.
 */
package com.soldania.borzoo.app;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.List;

public final class SectionsPagerAdapter extends FragmentStatePagerAdapter
{
	
	
    /**
     * Pages are taken from this list by index rather than created per call; the list is stored as
     * given.
     */
    private final List<SherlockFragment> fragments;
    String sections [] = null;
    
    

    private int count;

    public SectionsPagerAdapter(FragmentManager fragmentManager, Context context, List<SherlockFragment> list)
    {
        super(fragmentManager);
        sections = context.getResources().getStringArray(R.array.sections);
        // The page count follows the title array, not the fragment list, so the list needs an
        // entry for each mapped position.
        this.count = sections.length;
        this.fragments = list;
    }

    public SherlockFragment getFragment(int i)
    {
        SherlockFragment ret_sherlock_fragment = null;
        // Only positions 0 to 2 map to fragments; any other position returns null.
        switch (i)
        {
        	case 0:
      			ret_sherlock_fragment = this.fragments.get(0);
        		break;
        	case 1:
        		ret_sherlock_fragment = this.fragments.get(1);
        		break;
        	case 2:
        		ret_sherlock_fragment = this.fragments.get(2);
        		break;
        }
        
        return ret_sherlock_fragment;
    }
    
    public int getCount()
    {
      return count;
    }
    
    public Fragment getItem(int i)
    {
        return getFragment(i);
    }

    public CharSequence getPageTitle(int i)
    {
        // The modulo keeps the index inside the array; count equals its length, so normal
        // positions pass through unchanged.
        return sections[i % this.sections.length];
    }
    
}
