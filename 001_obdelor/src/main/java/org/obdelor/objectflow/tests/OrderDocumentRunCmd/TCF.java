/*
 * Spring component that assembles a fixed list of OrderDocument test cases. createCases asks the
 * injected ODTF factory for one case per label, passes the caller's session through unchanged, and
 * collects the results in call order. Every call uses the same 4 and the same decimal amount, so
 * the cases differ only by their label text. The returned list is newly built on each call, so
 * repeated calls produce separate lists of freshly created cases.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.ODTF;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.OrderDocumentRunCmd.TCF")
public class TCF {
	
	/**
	 * This is the only dependency createCases calls; it must be injected before createCases runs,
	 * or the first factory call throws NullPointerException.
	 */
	@Autowired private ODTF __OrderDocumentODTF;
	@Autowired private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
	
	private TCF __OrderDocumentRunCmdTCF = this;

	/**
	 * The session is not used here beyond being handed to each factory call, so every case is
	 * created in that one session.
	 */
	public List<OrderDocument> createCases(IOFXSession __manMapSession)
	{
		// Each later line re-wraps this same list with fromList and appends to it, so the returned
		// list keeps the order of the calls below.
		List<OrderDocument> all = ListSequence.fromList(new ArrayList<OrderDocument>());
		// The amount is built from the string "50.0", which gives an exact BigDecimal with scale 1
		// (unscaled value 500); constructing it from the double 50.0 would give scale 0 instead.
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case1: go ok", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case2: go precond init", 4, new BigDecimal("50.0"),   __manMapSession));
		// Lettered labels such as Case2B sit between numbered ones, so list positions do not match
		// case numbers.
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case2B: go precond in final ok (not supported actually!)", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case3: go precond conc", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case3B: go guard init", 4, new BigDecimal("50.0"),  __manMapSession));
		// From here on, Case n lands at index n+1: Case4 is at index 5 because Case2B and Case3B
		// occupy indexes 2 and 4, and Case30 ends up at index 31.
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case4: go ex init", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case5: go ex conc", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case6: go ex ", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case7: go/ge ok", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case8: go/ge ge precond  init", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case9: go/ge ge precond conc", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case10: go/ge ge check final", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case11: go/ge ge runing ex in init", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case12: go/ge ge runing ex in conc", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case13: go/ge ge runing ex in final", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case14: go/ge ge guard in init", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case15: go/ge ge guard in conc", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case16: go/ge ge guard in final", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case17: pre: everything ok", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case18: pre: go precond", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case19: pre: ge precond", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case20: pre: go ex", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case21: pre: ge ex", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case22: pre: predecessor ex in final_ok", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case23: pre: go precond in init", 4, new BigDecimal("50.0"),  __manMapSession));
		// Case24 sits at index 25, following the same offset of one.
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case24: chld term: ok ", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case25: chld term: ge cancel", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case26: chld term: ge ex", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case27: chld term: go chld term precond", 4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case28: chld term: go chld term ex", 4, new BigDecimal("50.0"),  __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case29: pre chld term: ok ",  4, new BigDecimal("50.0"), __manMapSession));
		ListSequence.fromList(all).addElement(__OrderDocumentODTF.createIGLOCase("Case30: pre chld term: ge cancel",  4, new BigDecimal("50.0"), __manMapSession));		
		// Holds 32 documents: Case1 to Case30 plus Case2B and Case3B.
		return all;
	}
}
