/*
 * Test subclass of RepoInvoice whose invoice lookup throws on every call, so a test fails loudly
 * whenever this repository is asked for invoices.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.util.List;

import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;

public class TestRepoInvoice extends RepoInvoice implements IM3Repository {

	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	private TestRepoInvoice __DomainTestRepoInvoice = this;

	@Override
	public List<Invoice> findAllInvoices(IOFXSession __manMapSession) {
		// Thrown on every call, whatever session is passed.
		throw new RuntimeException("You called the test suit ... ");
	}


}
