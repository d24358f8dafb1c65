/*
 * Selection provider that works without a real view. Selections pushed for a type are kept and
 * returned for that exact type; any other request gets a selection over the bound list whose
 * single-object accessors throw. Binding a list of exactly one object pushes a selection for that
 * object.
 */
package org.obdelor.objectflow.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;

public class OFXFakePagePane<Document> implements IOFXSelProvider<Document> {

    private List<Document> boundList;
    /**
     * Keyed by the selection's getType(), so a later push for the same type replaces the earlier
     * one.
     */
    private Map<Class, IOFXSelection> selectionsStored = MapSequence.fromMap(new HashMap<Class, IOFXSelection>());

    @Override
    public IOFXSelection getSelection(Class clazz, boolean addDerived) {
        // addDerived is ignored; only an exact class match returns a stored selection.
        if (MapSequence.fromMap(selectionsStored).get(clazz)!=null)
            return MapSequence.fromMap(selectionsStored).get(clazz);
        final String selWanted = " No selection for "+clazz.getName()+"!";
        // Built anew on each call and never stored; only the list-based members answer, and the
        // rest throw with the requested class name.
        IOFXSelection<Document> sel = new IOFXSelection<Document>() {
            public Class getType() {throw new IllegalStateException("getObject() Not implemented for fake view selection."+selWanted);}
            public boolean isSingleObject() {throw new IllegalStateException("getObject() Not implemented for fake view selection."+selWanted);}
            public boolean isContainedIn(List<Document> bo) {throw new IllegalStateException("getObject() Not implemented for fake view selection."+selWanted);}
            public Document getObject() {throw new IllegalStateException("getObject() Not implemented for fake view selection."+selWanted);}
            public Document getObjectOrNull() {throw new IllegalStateException("getObjectOrNull() Not implemented for fake view selection."+selWanted);}
            public List<Document> getObjects() {return boundList;}
            public int size() {return ListSequence.fromList(boundList).count();}
            public int getIssuer() {return 0;}
            public boolean isEmpty() {return size()==0;}
        };
        return sel;
    }

    @Override
    public void pushSelection(IOFXSelection selection) {
        MapSequence.fromMap(selectionsStored).put(selection.getType(), selection);
    }

    public OFXFakePagePane() {
    }

    public void setReadOnly(boolean ro) {}

    public void setBoundObjects(List<Document> l) {
        boundList = l;
        // Lists of any other size push nothing and leave earlier stored selections in place.
        if (ListSequence.fromList(boundList).count()==1)
            pushSelection(new Selection<Document>(ListSequence.fromList(boundList).first()));

    }



}
