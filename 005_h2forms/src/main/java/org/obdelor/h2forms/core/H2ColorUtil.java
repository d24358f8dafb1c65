/*
 * Produces a darker shade of a "#rrggbb" color string for styling.
 */
package org.obdelor.h2forms.core;

import java.awt.Color;

public class H2ColorUtil {

		public static String calcD3Color( String col ) 
			{
			String res = col;
			if( col != null && col.startsWith( "#" ) )
				{
				Color color = Color.decode( col );
				Color darker = color.darker();
				// Example: "#005886" darkened by AWT's factor 0.7 gives 0, 61, 93, formatted as
				// "#003d5d"; space padding becomes zeros, and strings without "#" return
				// unchanged.
				res = String.format( "#%2h%2h%2h", darker.getRed(), darker.getGreen(), darker.getBlue() ).replace( ' ', '0' );
				}
			return res;
			}
		
	
		/**
		 * prints the darker color of a sample color
		 * @param args
		 */
		public static void main(String[] args) {
			
			System.err.println("> "+H2ColorUtil.calcD3Color("#005886"));
			
		}

	
}
