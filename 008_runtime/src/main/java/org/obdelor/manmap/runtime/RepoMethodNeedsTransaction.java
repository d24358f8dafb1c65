package org.obdelor.manmap.runtime;

/**
 * Marks repository methods that need a transaction.
 */
public @interface RepoMethodNeedsTransaction { }
