/*
 * Orders products by their priority field: priority 0 sorts first, then the rest in ascending
 * order, and equal priorities compare as equal.
 */
package com.soldania.borzoo.app;

import java.text.Collator;
import java.util.Comparator;

class ProductPriorityComparator implements Comparator
{
	final OthersPrdFragment fragment;
	private final Collator collator;
	ProductPriorityComparator(OthersPrdFragment fragment)
	{
		this.fragment = fragment;
		this.collator = Collator.getInstance();
	}
	
	public int comparePriority(Product product1, Product product2)
	{
		int i;
		i = -1;
        // products with priority 0 come first; equal priorities tie
        if (product1.mParioty == product2.mParioty)
        {
            i = 0;
        }
        else if (product1.mParioty == 0)
        {
            // Priorities differ here, so product1 at 0 goes first.
            i = -1; 
        }
        else
        {
	        if (product2.mParioty == 0)
	        {
	            i = 1; 
	        }
	        else
	        {
	        	// Example: priorities 3 and 1 give 1, so 1 sorts before 3.
	        	if(product1.mParioty > product2.mParioty)
	        		i = 1;
	        	else
	        		i = -1; 
	        }
        }
        return i;
		
	}

	public int compare(Object obj1, Object obj2)
{
  // Raw Comparator: a non-Product argument throws ClassCastException.
  return comparePriority((Product)obj1, (Product)obj2);
}	}
