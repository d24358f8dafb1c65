/*
 * Defines five fixed status constants, each carrying a database value, short and long
 * descriptions, an optional color and an ordinal, and converts between them and their stored
 * strings. asStringForManmap turns a constant into its database value for writing, and fromString
 * maps a stored value back to the matching constant, so both must stay in step with each
 * constant's dbValue. compareTo orders constants by their identifier text, and the constant array
 * backs getAllStatusElements.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import org.obdelor.objectflow.runtime.IOFXMetaStatus;

/**
 *  A Objectflow Status implementation
 */

 public class InvoiceStat_TheState implements IOFXMetaStatus.IOFXStatusElement<InvoiceStat_TheState>, Comparable<InvoiceStat_TheState> {

		/**
		 * Each constant passes the same text as identifier, database value and both descriptions,
		 * a null color, and its position 1 to 5 as ordinal.
		 */
		public static final InvoiceStat_TheState S1 = new InvoiceStat_TheState("S1", "S1","S1","S1", null, 1);
		public static final InvoiceStat_TheState S2 = new InvoiceStat_TheState("S2", "S2","S2","S2", null, 2);
		public static final InvoiceStat_TheState S3 = new InvoiceStat_TheState("S3", "S3","S3","S3", null, 3);
		public static final InvoiceStat_TheState S4 = new InvoiceStat_TheState("S4", "S4","S4","S4", null, 4);
		public static final InvoiceStat_TheState S5 = new InvoiceStat_TheState("S5", "S5","S5","S5", null, 5);
		

 		/**
 		 * Status given to new objects; it is the same instance as S1.
 		 */
 		public static final InvoiceStat_TheState ON_CREATE = S1;
		
		public static final InvoiceStat_TheState[]	ALL_ELEMENTS			= { S1, S2, S3, S4, S5 };

				
		public static final String OPTIONAL_TEXT = null;

 		private String	dbValue;
		private String	idName;			// identifier for java only
		private String						shortName;
		private String						longName;
		private String						color;
		private int							ordinal;	// optional for statemachines used
		

		public InvoiceStat_TheState(final String id, final String dbval, final String shortN, final String longN, final String col, 
			final int ord ) {
						
			this.idName = id;
			this.dbValue = dbval;
			this.shortName = shortN;
			this.longName = longN;
			this.color = col;
			this.ordinal = ord;		
		}

  public String getDbValue()
		{
				return dbValue;
		}

  public String getShortDesc()
		{
				return shortName;
		}

  public String getLongDesc()
		{
				return longName;
		}

	 public String getColor() {
		return color;
	 }
	
  public int getOrdinal()
		{
				return ordinal;
		}

  public boolean hasColor() {
		// Returns false for a null, empty or whitespace-only color, so every constant here reports
		// false because all are built with a null color.
		return (color != null) && !color.trim().equals("");	
	 }

  @Override
	public String toString() {
		return "TheState " + idName;
	}
 	
 
 public static String asStringForManmap(final InvoiceStat_TheState dcl) {
	   // Null has no database value, so writing it fails at once instead of storing nothing.
	   if (dcl == null)
	         throw new RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
	   else
	         return dcl.getDbValue();
	}
	 
	 
	@Override
	 public boolean equals(Object object) {
	   // Null and other instances of this class fall through to Object identity equality, so null
	   // yields false; an object of any other type throws instead of returning false.
	   if ((object == null) || (object instanceof InvoiceStat_TheState))
	         return super.equals(object);
	   else
	         throw new RuntimeException("You can not compare " + InvoiceStat_TheState.class.getName() + " with obj '" + object
	               + "'.");
	}
	 

	 public static InvoiceStat_TheState fromString(final String dbValue) {
	  // Matches by dbValue in order from S1 to S5; a null or unknown value, such as "S9", reaches
	  // the final throw.
	  if (S1.getDbValue().equals(dbValue)) return S1;
	  else	   
	  if (S2.getDbValue().equals(dbValue)) return S2;
	  else	   
	  if (S3.getDbValue().equals(dbValue)) return S3;
	  else	   
	  if (S4.getDbValue().equals(dbValue)) return S4;
	  else	   
	  if (S5.getDbValue().equals(dbValue)) return S5;
	  else	   
		     throw new RuntimeException("Unknown status '" + dbValue + "' on db for status " + InvoiceStat_TheState.class.getName()
		             + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
	}
	 
	
	 
	 @Override
	public int compareTo(final InvoiceStat_TheState object) {
	   // Orders by identifier text, so comparing S2 against S5 gives a negative result.
	   return idName.compareTo(object.idName);
	}
	 
	@Override
	public InvoiceStat_TheState[] getAllStatusElements() {
	return getAllElements();
	}

	public static InvoiceStat_TheState[] getAllElements()
	   {
	   return ALL_ELEMENTS;
	   }
	
}

// End of status implementation
