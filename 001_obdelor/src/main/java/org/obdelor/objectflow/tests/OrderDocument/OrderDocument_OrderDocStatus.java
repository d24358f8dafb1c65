/*
 * Defines a closed set of five order-document statuses as shared constants, each carrying a
 * database code, short and long descriptions, an optional color and an ordinal. fromString turns a
 * stored code back into the matching constant and asStringForManmap turns a constant into its
 * code, so the two round-trip for every element. Equality is instance identity, which works
 * because fromString always hands back one of the constants rather than a new object.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import org.obdelor.objectflow.runtime.IOFXMetaStatus;

@SuppressWarnings({"unchecked", "rawtypes" })
public class OrderDocument_OrderDocStatus 
	implements IOFXMetaStatus.IOFXStatusElement<OrderDocument_OrderDocStatus>, Comparable<OrderDocument_OrderDocStatus>
	{
		
	// Arguments are id name, database code, short and long description, color and ordinal; all
	// five constants pass a null color and ordinals run 1 to 5 in declaration order.
	public final static OrderDocument_OrderDocStatus DRAFT = new OrderDocument_OrderDocStatus("Draft", "D", "Draft", "Draft", null, 1);
	public final static OrderDocument_OrderDocStatus EDITING = new OrderDocument_OrderDocStatus("Editing", "E", "Editing", "Editing", null, 2);
	public final static OrderDocument_OrderDocStatus ORDERED = new OrderDocument_OrderDocStatus("Ordered", "O", "Ordered", "Ordered", null, 3);
	public final static OrderDocument_OrderDocStatus APPROVED = new OrderDocument_OrderDocStatus("Approved", "A", "Approved", "Approved", null, 4);
	public final static OrderDocument_OrderDocStatus REVISIONED = new OrderDocument_OrderDocStatus("Revisioned", "R", "Revisioned", "Revisioned", null, 5);
	// An alias, not a sixth instance, so ON_CREATE == DRAFT holds.
	public final static OrderDocument_OrderDocStatus ON_CREATE = DRAFT;

	// Both getAllStatusElements and getAllElements return this same array instance.
	public final static OrderDocument_OrderDocStatus[] ALL_ELEMENTS= {DRAFT,EDITING,ORDERED,APPROVED,REVISIONED,
	};
	
	public static final String OPTIONAL_TEXT = null;

	private String dbValue;
	private String idName;
	private String shortName;
	private String longName; 
	private String color;
	private int ordinal;
	
	public OrderDocument_OrderDocStatus(String id, String dbval, String shortN, String longN, String col, int ord)
	{
		idName= id;
		dbValue= dbval;
		this.shortName= shortN; 
		this.longName= longN; 
		this.color= col;
		this.ordinal= ord;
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
	
	public String getColor()
	{
		return color;
	}
	
	public int getOrdinal()
	{
		return ordinal;
	}
	
	public boolean hasColor()
	{
		// Blank or whitespace-only colors count as absent, so a color of "  " gives false; every
		// constant above has a null color, so each returns false.
		return color!=null && !color.trim().equals("");
	}
	
	@Override
	public String toString() 
	{
		return "OrderDocStatus " + idName;
	}

	public static String asStringForManmap(OrderDocument_OrderDocStatus dcl)
	{
		if (dcl==null)
		{
			throw new RuntimeException("You can not write 'null' for this status (ALLOW_NULL_PERSISTANCE not activated).");
		}
		return dcl.getDbValue();
	}
	
	@Override
	public boolean equals(Object object) 
	{ 
		// A null argument passes through to the identity comparison and gives false; any object
		// that is not a status makes the call throw instead of returning false.
		if (object != null && (!(object instanceof OrderDocument_OrderDocStatus)))
		{
			throw new RuntimeException("You can not compare " + OrderDocument_OrderDocStatus.class.getName() + " with obj '" + object + "'.");
		}
		return super.equals(object); 
	}
	
	public static OrderDocument_OrderDocStatus fromString(String dbValue)
	{
		if (DRAFT.getDbValue().equals(dbValue))
		{
			return DRAFT;
		}
		if (EDITING.getDbValue().equals(dbValue))
		{
			return EDITING;
		}
		if (ORDERED.getDbValue().equals(dbValue))
		{
			return ORDERED;
		}
		if (APPROVED.getDbValue().equals(dbValue))
		{
			return APPROVED;
		}
		if (REVISIONED.getDbValue().equals(dbValue))
		{
			return REVISIONED;
		}
		// Also reached for a null code, since no constant's code equals null; for example "O"
		// returns ORDERED, but "X" or null ends here.
		throw new RuntimeException("Unknown status '" + dbValue + "' on db for status " + OrderDocument_OrderDocStatus.class.getName() + ". Use ALLOW_NULL_PERSISTANCE / WHEN_UNDEFINED_WL or WHEN_NULL_WL.");
	}

	@Override
	public int compareTo(OrderDocument_OrderDocStatus o) 
	{
		// Orders alphabetically by id name, not by ordinal: Approved, Draft, Editing, Ordered,
		// Revisioned, so APPROVED sorts before DRAFT although its ordinal is 4.
		return (this.idName).compareTo(o.idName);
	};

	@Override
	public OrderDocument_OrderDocStatus[] getAllStatusElements()
	{
		return ALL_ELEMENTS;
	}
	
	public static OrderDocument_OrderDocStatus[] getAllElements()
	{
		return ALL_ELEMENTS;
	}
	
}
