package org.obdelor.objectflow.batchjob;

import java.util.LinkedList;

/**
 * Keeps the last capacity lines added; older lines roll out. toString returns the kept lines, oldest first.
 */
public class RollatingLogger {
	private final int capacity;
	private final LinkedList<String> lines = new LinkedList<String>();

	public RollatingLogger(int capacity) {
		this.capacity = capacity;
	}

	public synchronized void add(String line) {
		lines.add(line);
		while (lines.size() > capacity)
			lines.removeFirst();
	}

	@Override
	public synchronized String toString() {
		return String.join("\n", lines);
	}
}
