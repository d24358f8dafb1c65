/*
 * SomeFixes is an OFX test suite with two test methods over SimpleValue and SimpleEntity. Each
 * method checks its results and throws OFXTestSuitException with a message that names the failed
 * check. The first checks that SimpleValue equality depends on mandant only. The second checks
 * that an entity keeps the last value set, even one equal to the previous value, without becoming
 * dirty. onStartup and onShutdown do nothing, and main runs the suite from a config file.
 */
package org.obdelor.objectflow.tests.FixedBugs;

import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

public class SomeFixes extends  OFXTestSuit {


	/**
	 * Injected by Spring; the code in this class never reads the platform or the translation
	 * provider.
	 */
	@Autowired
	private IOFXPlatform __runtimeIOFXPlatform;
	@Autowired
	private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

    
	public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
 
	}
	/**
	 * val1 and val2 share mandant M1 and differ in number, so they must be equal; val1 and val3
	 * share number 10 but differ in mandant, so they must not be equal.
	 */
	@OFXTestMethod( id = 0, name = "Equals correctly implemented in ValueObject", debug = false, enabled = true, runAt = "" )
	public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler ) throws Exception {
 
		SimpleValue val1 = new SimpleValue( 10, "M1" );
		SimpleValue val2 = new SimpleValue( 15, "M1" );
		SimpleValue val3 = new SimpleValue( 10, "M2" );
		SimpleValue __ofxassertleft = val1;
		SimpleValue __ofxassertright = val2;
		boolean __ofxAssertResult = __ofxassertleft.equals(__ofxassertright);
		if (!__ofxAssertResult) {
        	// Appending the right side plus " ," and then cutting the last two characters leaves
        	// only the right side's text for the message.
        	StringBuilder __ofxAssertErrorMessage1 = new StringBuilder();
        	__ofxAssertErrorMessage1.append(__ofxassertright+" ,");
        	__ofxAssertErrorMessage1.setLength(__ofxAssertErrorMessage1.length() - 2);
			throw new OFXTestSuitException("'SomeFixes.Equals correctly implemented in ValueObject':  val1 .equals( val2 )          ==>> '"+__ofxassertleft+"'.equals("+__ofxAssertErrorMessage1+") \n");
		}
		boolean __ofxassertleft3  = val1 .equals( val3 );
		if (__ofxassertleft3) {
			throw new OFXTestSuitException("'SomeFixes.Equals correctly implemented in ValueObject': !( val1 .equals( val3 ))          ==>> FALSE !\n");
		}
	}
	@OFXTestMethod( id = 1, name = "Value Object, even when equal are set in entity anyway!", debug = false, enabled = true, runAt = "" )
	public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler ) throws Exception {
 
		SimpleValue val1 = new SimpleValue( 10, "M1" );
		SimpleValue val2 = new SimpleValue( 15, "M1" );
		SimpleEntity simple = new SimpleEntity();
		simple.setVal(val1);
		((IOFXEntity)simple).setDirty(false);
		// After dirty is cleared, setting the same val1 again must keep mandant M1 and number 10
		// and leave the entity clean.
		simple.setVal(val1);
		String __ofxassertleft = simple .getVal() .getMandant();
		String __ofxassertright = "M1";
		boolean __ofxAssertResult = __ofxassertleft.equals(__ofxassertright);
		if (!__ofxAssertResult) {
        	StringBuilder __ofxAssertErrorMessage1 = new StringBuilder();
        	__ofxAssertErrorMessage1.append(__ofxassertright+" ,");
        	__ofxAssertErrorMessage1.setLength(__ofxAssertErrorMessage1.length() - 2);
			throw new OFXTestSuitException("'SomeFixes.Value Object, even when equal are set in entity anyway!':  simple .val.mandant.equals(\"M1\")          ==>> '"+__ofxassertleft+"'.equals("+__ofxAssertErrorMessage1+") \n");
		}
    
		int __ofxassertleft2 = simple .getVal() .getNumber();
		int __ofxassertright2 = 10;
		if (__ofxassertleft2 != __ofxassertright2) {
			throw new OFXTestSuitException("'SomeFixes.Value Object, even when equal are set in entity anyway!':  simple .val.number == 10          ==>>" + __ofxassertleft2 + " ==" + __ofxassertright2 + "\n");
		}
 
		boolean __ofxassertleft3  = ((IOFXEntity)simple).getDirty();
		if (__ofxassertleft3) {
			throw new OFXTestSuitException("'SomeFixes.Value Object, even when equal are set in entity anyway!': !(((IOFXEntity) simple ).getDirty())          ==>> FALSE !\n");
		}
 		// val2 equals val1 under SimpleValue.equals but carries number 15, so the checks below
 		// require the new object to be stored while the entity still stays clean.
 		simple.setVal(val2);
		String __ofxassertleft4 = simple .getVal() .getMandant();
		String __ofxassertright4 = "M1";
		boolean __ofxAssertResult1 = __ofxassertleft4.equals(__ofxassertright4);
		if (!__ofxAssertResult1) {
        	StringBuilder __ofxAssertErrorMessage11 = new StringBuilder();
        	__ofxAssertErrorMessage11.append(__ofxassertright4+" ,");
        	__ofxAssertErrorMessage11.setLength(__ofxAssertErrorMessage11.length() - 2);
			throw new OFXTestSuitException("'SomeFixes.Value Object, even when equal are set in entity anyway!':  simple .val.mandant.equals(\"M1\")          ==>> '"+__ofxassertleft4+"'.equals("+__ofxAssertErrorMessage11+") \n");
		}
    
		int __ofxassertleft5 = simple .getVal() .getNumber();
		int __ofxassertright5 = 15;
		if (__ofxassertleft5 != __ofxassertright5) {
			throw new OFXTestSuitException("'SomeFixes.Value Object, even when equal are set in entity anyway!':  simple .val.number == 15          ==>>" + __ofxassertleft5 + " ==" + __ofxassertright5 + "\n");
		}
 
		boolean __ofxassertleft22  = ((IOFXEntity)simple).getDirty();
		if (__ofxassertleft22) {
			throw new OFXTestSuitException("'SomeFixes.Value Object, even when equal are set in entity anyway!': !(((IOFXEntity) simple ).getDirty())          ==>> FALSE !\n");
		}
	}
	public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession  ) {
 
	}


	/**
	 * Both test-name arrays are empty; they are passed with the suite class and the config path to
	 * runAsMain.
	 */
	public static void main(String[] args) {
		String allIncludedTest[] = new String[0];
		String includedTestToRun[] = new String[0];
  		OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", SomeFixes.class, allIncludedTest, includedTestToRun);
	}
}
