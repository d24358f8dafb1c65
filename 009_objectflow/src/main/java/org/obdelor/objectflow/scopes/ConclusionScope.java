/*
 * Builds a ListScope over the given nodes and names each one by the string from its BaseConcept
 * presentation behavior method, so lookups in the scope match on that displayed text.
 */
package org.obdelor.objectflow.scopes;

import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.scope.ListScope;

import org.jetbrains.mps.openapi.model.SNode;

public class ConclusionScope {
    public ConclusionScope() {

    }

    public static ListScope forElements(Iterable<SNode> conclusions) {
        return new ListScope(conclusions) {
            @Override
            public String getName(SNode child) {
                String name = (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw
                        .invoke(child);
                return name;
            }
        };
    }
}
