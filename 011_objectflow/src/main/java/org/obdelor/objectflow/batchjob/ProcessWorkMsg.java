/*
 * Carries one entity or key of the generic type; both ids given to Message are -1, and toString
 * adds the key.
 */
package org.obdelor.objectflow.batchjob;

public class ProcessWorkMsg<EntityOrKey> extends Message{
	private EntityOrKey entityOrKey;
	
	public ProcessWorkMsg(EntityOrKey key) {
		super(-1, -1);
		this.entityOrKey = key;
	}
	
	public EntityOrKey getEntityKey() {
		return this.entityOrKey;
	}

	@Override
	public String toString() {
		return super.toString() + " Key=" + entityOrKey;
	}
}
