/*
 * Test subclass of CreatorsFactory whose session creation throws while the flag is set, so tests
 * can detect when it is called.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;

public class TestCreatorsFactory extends CreatorsFactory {

	private boolean staticComponentField = true;
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	private TestCreatorsFactory __DomainTestCreatorsFactory = this;

	@Override
	public IOFXSession CREATE_SESSION(IOFXSession __manMapSession) {
		// The flag starts true and nothing here changes it, so the call throws before
		// super.CREATE_SESSION is reached.
		if (staticComponentField) {
            throw new RuntimeException("Hello World");
        }

		return super.CREATE_SESSION(__manMapSession);
	}

}
