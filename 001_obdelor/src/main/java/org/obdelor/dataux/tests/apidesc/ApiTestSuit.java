/*
 * Runs HTTP requests against an external test API and checks each response by plain substring
 * matching. Every test method sends exactly one request through HttpConnection.jsonCon, built from
 * the url field plus an endpoint name and, in some tests, a query string, a header map or a JSON
 * payload. Tests that expect success read the returned body and throw OFXTestSuitException at the
 * first expected fragment that is missing. Tests that expect an error wrap the call in
 * try/catch/finally and pass only if jsonCon throws a RuntimeException whose message, or one of
 * the session's problem texts, contains a given fragment. Passed checks are reported through the
 * handler's debug method together with the session.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.services.HttpConnection;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

public class ApiTestSuit extends OFXTestSuit {

    /**
     * Base for every endpoint. It ends in a slash because endpoint names and query strings are
     * appended directly, e.g. url + "guard". Every test needs the API reachable at this address,
     * which the setting -Dapitest.url may change.
     */
    private String url = System.getProperty("apitest.url", "http://localhost:8080/DataUxTestApi/testapi1/");

    /**
     * Empty hook, so nothing is prepared for the suite as a whole. Each test method builds its own
     * request inputs and relies only on the url field and on the handler and session it is given.
     */
    public void onStartup (final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, final IOFXSession __manMapSession) {

    }

    //-----------TESTCASE ApiTestSuit.Ressource not found---------------------------------------
    
    @OFXTestMethod(name = "Ressource not found", id = 1, runAt = "", enabled = true, debug = true)
    public void __testmethod_0 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Each test begins by passing the suite class name and the test's quoted label to
        // breakLine. The failure messages thrown below carry the same quoted label, so a report
        // line can be matched to its test.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Ressource not found'");
        {
            String ret = "";
            // catched records that jsonCon threw a RuntimeException. text starts true and is set
            // to false as soon as an exception is caught, and only a matching fragment sets it
            // back to true. The finally block reads both flags, and origThrowable, to choose
            // between pass, a wrong message and no exception at all.
            boolean __FailIn_catched = false, __FailIn_text = true;
            // The caught exception, or any other Throwable wrapped below; null when the request
            // returned normally.
            Throwable __FailIn_origThrowable = null;
            // Gathers everything that was searched: first the exception message, then each session
            // problem text, one per line. If no fragment matches, the whole text appears in the
            // 'text not correct' failure, so a maintainer can see what came back instead.
            String messagesInProblems = "";
            
            try {
                // The request is expected to fail. A normal return is the failing case, and the
                // test passes only if this GET throws and 404 appears in the error text or in one
                // of the session's problem texts.
                ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "noress", null, null);
            } catch (RuntimeException ex) {
                // Stored so that the last finally branch could print a stack trace. For a
                // RuntimeException that branch is never reached, because catched is set to true on
                // the next line.
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                // getMessage may return null. Replacing null with an empty string stops the
                // contains calls below from throwing a NullPointerException out of this catch
                // block. With an empty message the search simply moves on to the session problems.
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // The exception message is searched first. If it contains 404 anywhere, the
                // problem list is never fetched. For example, a message that holds 404 as part of
                // a longer error line matches here, because this is a plain substring test.
                if (messagesInProblems.contains("404")) {
                    __FailIn_text = true;
                    // A return inside catch still runs finally. There both flags are true, so only
                    // the passed debug line is written and no exception is thrown. The method then
                    // ends normally, which the suite counts as a pass.
                    return;
                } else {
                    // Separates the exception message from the problem texts appended below.
                    // Without it, the first problem text would run straight on from the message in
                    // the failure report.
                    messagesInProblems += "\n";
                    // Fallback search, reached only when the message lacks the fragment.
                    // getAndclearProblemState is called at most once per test. The texts it
                    // returns are both appended to the report and searched for the fragment.
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        // Each text is appended before it is tested, so the matching text is also
                        // part of the passed debug line. The first match ends the loop, and any
                        // problems after it are not appended.
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("404")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                // Checked exceptions and errors are wrapped here. The finally block then sees
                // catched false and origThrowable set, and reports its stack trace in its own
                // OFXTestSuitException.
                __FailIn_origThrowable = t;
                // A throw in finally replaces a pending exception in Java. The RuntimeException
                // thrown here is therefore discarded once the last finally branch throws its own
                // OFXTestSuitException.
                throw new RuntimeException(t);
            } finally {
                // Pass case. Both flags are true only after one of the two returns above, because
                // the catch block sets text to false first and only a match restores it.
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Ressource not found'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                // No RuntimeException was caught and no other Throwable was wrapped above: the
                // request returned normally.
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    // The request returned normally, so no exception and no wrapped Throwable
                    // exist. The response body in ret is not included in this message. To see what
                    // the endpoint answered, the message would need that value added.
                    throw new OFXTestSuitException("'ApiTestSuit.Ressource not found': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    // Caught, but neither the message nor any problem text held the fragment. For
                    // example, a 500 error for this test ends here, with the 500 message and every
                    // problem text listed after 'Got instead'.
                    throw new OFXTestSuitException("'ApiTestSuit.Ressource not found': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                // Remaining case: catched is false but origThrowable is set. Only the Throwable
                // catch produces this state, so the stack trace printed here belongs to a checked
                // exception or an Error.
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Ressource not found': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Guard in endpoint operation---------------------------------------
    
    @OFXTestMethod(name = "Guard in endpoint operation", id = 2, runAt = "", enabled = true, debug = true)
    public void __testmethod_1 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // This test uses the same expected-failure pattern as the one above, but aims at the guard
        // endpoint and requires 500 in the error text. Any other error code, or a normal response,
        // fails it.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Guard in endpoint operation'");
        {
            String ret = "";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                // A GET that returns normally fails this test. So does an error without 500 in it,
                // for example a 404 because the endpoint name is wrong. That case ends in the
                // 'text not correct' branch with the 404 text shown.
                ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "guard", null, null);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // Plain substring test, so any message holding the characters 500 passes, wherever
                // they appear, including inside a longer number.
                if (messagesInProblems.contains("500")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    // Reached only when the exception message lacks 500. A match in the problem
                    // list passes the test just as a match in the message does.
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("500")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                // A non-RuntimeException ends as the 'was not catched, instead' failure with its
                // stack trace, because finally throws after this.
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Guard in endpoint operation'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                // Same three-way decision as in the first test. No exception fails here, a wrong
                // text fails in the next branch, and a wrapped non-runtime Throwable fails in the
                // last one.
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Guard in endpoint operation': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Guard in endpoint operation': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Guard in endpoint operation': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Multiple preconditions in endpoint operation---------------------------------------
    
    @OFXTestMethod(name = "Multiple preconditions in endpoint operation", id = 3, runAt = "", enabled = true, debug = true)
    public void __testmethod_2 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // This test sends a GET to the precondition endpoint and uses the same expected-failure
        // pattern. It passes only if jsonCon throws and 202 appears in the message or in a problem
        // text.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Multiple preconditions in endpoint operation'");
        {
            String ret = "";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                // The fragment sought is 202, but the check still runs only inside the
                // RuntimeException catch. A normal return from this call fails the test, so it
                // depends on jsonCon throwing for this endpoint.
                ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "precondition", null, null);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // 202 is checked as text. A message carrying the code as part of a longer figure
                // also matches, since contains does no word or number boundary check.
                if (messagesInProblems.contains("202")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("202")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                // Writes the passed line with the collected text. On a match in the message alone,
                // the text is just the message. On a match in the problem list, it also contains
                // every problem text up to and including the match.
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Multiple preconditions in endpoint operation'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Multiple preconditions in endpoint operation': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Multiple preconditions in endpoint operation': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Multiple preconditions in endpoint operation': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Default Params/Headers and Single Payload on optionalparam---------------------------------------
    
    @OFXTestMethod(name = "Default Params/Headers and Single Payload on optionalparam", id = 4, runAt = "", enabled = true, debug = true)
    public void __testmethod_3 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Calls optionalparam with no query string, no headers and no payload, then checks ten
        // fragments in the body. Each fragment has the form leading space, parameter name, space,
        // value. The first fragment not found throws, and later checks are then skipped.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam'");
        {
            // No try block here. If jsonCon throws, the exception leaves the method unchanged and
            // the test fails with it rather than with an OFXTestSuitException.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "optionalparam", null, null);
            {
                String operand = ret;
                // Fragment for the mandatory string parameter with no value sent. A body
                // containing ' stringParam 12' would also satisfy it, because ' stringParam 1' is
                // a prefix of that text.
                String param0 = " stringParam 1";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                // Appending the value plus ', ' and then cutting the last two characters leaves
                // textRepresentation equal to param0. It is the argument shown inside
                // contains(...) in the failure message below.
                textRepresentation.setLength(textRepresentation.length() - 2);
                // operand and ret refer to the same string. The assertion fails only when the
                // fragment is absent, and the message shows the full body between quotes so the
                // missing text can be compared by eye.
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" stringParam 1\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    // Inside else the same contains is evaluated again on ret, which is the same
                    // string as operand. The passed debug line is therefore always written
                    // whenever this branch is reached.
                    if (ret.contains(" stringParam 1")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" stringParam 1\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = " intParam 1";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" intParam 1\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains(" intParam 1")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" intParam 1\")");
                    }
                }
            }
            {
                String operand2 = ret;
                // List values are expected as bracketed text with a comma and a space between
                // elements, four elements of 1 here. Spacing and order must match exactly for the
                // substring test to pass.
                String param02 = " listIntParam [1, 1, 1, 1]";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" listIntParam [1, 1, 1, 1]\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains(" listIntParam [1, 1, 1, 1]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" listIntParam [1, 1, 1, 1]\")");
                    }
                }
            }
            {
                String operand3 = ret;
                String param03 = " listStringParam [1, 1, 1, 1]";
                StringBuilder textRepresentation3 = new StringBuilder();
                textRepresentation3.append(param03 + ", ");
                textRepresentation3.setLength(textRepresentation3.length() - 2);
                if (!(operand3.contains(param03))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" listStringParam [1, 1, 1, 1]\")          ==>> '" + operand3 + "'.contains(" + textRepresentation3 + ") \n");
                } else {
                    if (ret.contains(" listStringParam [1, 1, 1, 1]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" listStringParam [1, 1, 1, 1]\")");
                    }
                }
            }
            {
                String operand4 = ret;
                // Fragment for the header value with no header sent. It appears in the body by the
                // same name and format as the query parameters.
                String param04 = " headerParam 1";
                StringBuilder textRepresentation4 = new StringBuilder();
                textRepresentation4.append(param04 + ", ");
                textRepresentation4.setLength(textRepresentation4.length() - 2);
                if (!(operand4.contains(param04))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" headerParam 1\")          ==>> '" + operand4 + "'.contains(" + textRepresentation4 + ") \n");
                } else {
                    if (ret.contains(" headerParam 1")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" headerParam 1\")");
                    }
                }
            }
            {
                String operand5 = ret;
                // The opt-prefixed fragments expect the value 2, while the mandatory ones expect
                // 1. A body that swapped the two groups therefore fails the first mismatching
                // check.
                String param05 = " optStringParam 2";
                StringBuilder textRepresentation5 = new StringBuilder();
                textRepresentation5.append(param05 + ", ");
                textRepresentation5.setLength(textRepresentation5.length() - 2);
                if (!(operand5.contains(param05))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" optStringParam 2\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 + ") \n");
                } else {
                    if (ret.contains(" optStringParam 2")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optStringParam 2\")");
                    }
                }
            }
            {
                String operand6 = ret;
                String param06 = " optIntParam 2";
                StringBuilder textRepresentation6 = new StringBuilder();
                textRepresentation6.append(param06 + ", ");
                textRepresentation6.setLength(textRepresentation6.length() - 2);
                if (!(operand6.contains(param06))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" optIntParam 2\")          ==>> '" + operand6 + "'.contains(" + textRepresentation6 + ") \n");
                } else {
                    if (ret.contains(" optIntParam 2")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optIntParam 2\")");
                    }
                }
            }
            {
                String operand7 = ret;
                // Four elements of 2, written in the same bracketed list format as the mandatory
                // list fragments.
                String param07 = " optListIntParam [2, 2, 2, 2]";
                StringBuilder textRepresentation7 = new StringBuilder();
                textRepresentation7.append(param07 + ", ");
                textRepresentation7.setLength(textRepresentation7.length() - 2);
                if (!(operand7.contains(param07))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" optListIntParam [2, 2, 2, 2]\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 + ") \n");
                } else {
                    if (ret.contains(" optListIntParam [2, 2, 2, 2]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optListIntParam [2, 2, 2, 2]\")");
                    }
                }
            }
            {
                String operand8 = ret;
                String param08 = " optListStringParam [2, 2, 2, 2]";
                StringBuilder textRepresentation8 = new StringBuilder();
                textRepresentation8.append(param08 + ", ");
                textRepresentation8.setLength(textRepresentation8.length() - 2);
                if (!(operand8.contains(param08))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" optListStringParam [2, 2, 2, 2]\")          ==>> '" + operand8 + "'.contains(" + textRepresentation8 + ") \n");
                } else {
                    if (ret.contains(" optListStringParam [2, 2, 2, 2]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optListStringParam [2, 2, 2, 2]\")");
                    }
                }
            }
            {
                String operand9 = ret;
                // Last check of this test. Reaching the end of the block with no exception means
                // all ten fragments were found, and the method returns normally as a pass.
                String param09 = " optHeaderParam 2";
                StringBuilder textRepresentation9 = new StringBuilder();
                textRepresentation9.append(param09 + ", ");
                textRepresentation9.setLength(textRepresentation9.length() - 2);
                if (!(operand9.contains(param09))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Default Params/Headers and Single Payload on optionalparam':  ret .contains(\" optHeaderParam 2\")          ==>> '" + operand9 + "'.contains(" + textRepresentation9 + ") \n");
                } else {
                    if (ret.contains(" optHeaderParam 2")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optHeaderParam 2\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing Params/Headers and no Payload on optionalparam---------------------------------------
    
    @OFXTestMethod(name = "Writing Params/Headers and no Payload on optionalparam", id = 5, runAt = "", enabled = true, debug = true)
    public void __testmethod_4 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Sends explicit values for every parameter instead of relying on defaults. The query
        // string carries four mandatory and four optional parameters, and two headers are added.
        // Each of the ten expected fragments echoes one of those inputs.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam'");
        {
            // Lists are sent comma-joined with no spaces, for example listIntParam=30,40. The
            // checks below expect them back as [30, 40], with a space after the comma.
            String params = "stringParam=10&intParam=20&listIntParam=30,40&listStringParam=50,60";
            // Kept separate from params and joined with '&' when the URL is built, so the optional
            // group follows the mandatory group in one query string.
            String optParams = "optStringParam=70&optIntParam=80&optListIntParam=90,100&optListStringParam=110,120";
            Map<String, String> headers = MapSequence.fromMap(new HashMap<String,String>());
            // Header names equal the parameter names checked below. The values 1000 and 2000 must
            // come back as ' headerParam 1000' and ' optHeaderParam 2000'.
            MapSequence.fromMap(headers).put("headerParam", "1000");
            MapSequence.fromMap(headers).put("optHeaderParam", "2000");
            // Worked URL: url +
            // 'optionalparam?stringParam=10&intParam=20&listIntParam=30,40&listStringParam=50,60&optStringParam=70&...'.
            // The '&' between the two groups comes from this concatenation. The header map goes in
            // as the third argument, and there is no payload.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "optionalparam?" + params + "&" + optParams, headers, null);
            {
                String operand = ret;
                // ' stringParam 10' would also match a body holding ' stringParam 100', since
                // contains checks only that the text occurs somewhere.
                String param0 = " stringParam 10";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" stringParam 10\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains(" stringParam 10")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" stringParam 10\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = " intParam 20";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" intParam 20\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains(" intParam 20")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" intParam 20\")");
                    }
                }
            }
            {
                String operand2 = ret;
                // Two elements, sent as 30,40 and expected back as [30, 40].
                String param02 = " listIntParam [30, 40]";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" listIntParam [30, 40]\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains(" listIntParam [30, 40]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" listIntParam [30, 40]\")");
                    }
                }
            }
            {
                String operand3 = ret;
                String param03 = " listStringParam [50, 60]";
                StringBuilder textRepresentation3 = new StringBuilder();
                textRepresentation3.append(param03 + ", ");
                textRepresentation3.setLength(textRepresentation3.length() - 2);
                if (!(operand3.contains(param03))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" listStringParam [50, 60]\")          ==>> '" + operand3 + "'.contains(" + textRepresentation3 + ") \n");
                } else {
                    if (ret.contains(" listStringParam [50, 60]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" listStringParam [50, 60]\")");
                    }
                }
            }
            {
                String operand4 = ret;
                // Matches the headerParam header value set above. It is found in the body by the
                // same leading-space format as the query values.
                String param04 = " headerParam 1000";
                StringBuilder textRepresentation4 = new StringBuilder();
                textRepresentation4.append(param04 + ", ");
                textRepresentation4.setLength(textRepresentation4.length() - 2);
                if (!(operand4.contains(param04))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" headerParam 1000\")          ==>> '" + operand4 + "'.contains(" + textRepresentation4 + ") \n");
                } else {
                    if (ret.contains(" headerParam 1000")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" headerParam 1000\")");
                    }
                }
            }
            {
                String operand5 = ret;
                String param05 = " optStringParam 70";
                StringBuilder textRepresentation5 = new StringBuilder();
                textRepresentation5.append(param05 + ", ");
                textRepresentation5.setLength(textRepresentation5.length() - 2);
                if (!(operand5.contains(param05))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" optStringParam 70\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 + ") \n");
                } else {
                    if (ret.contains(" optStringParam 70")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optStringParam 70\")");
                    }
                }
            }
            {
                String operand6 = ret;
                String param06 = " optIntParam 80";
                StringBuilder textRepresentation6 = new StringBuilder();
                textRepresentation6.append(param06 + ", ");
                textRepresentation6.setLength(textRepresentation6.length() - 2);
                if (!(operand6.contains(param06))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" optIntParam 80\")          ==>> '" + operand6 + "'.contains(" + textRepresentation6 + ") \n");
                } else {
                    if (ret.contains(" optIntParam 80")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optIntParam 80\")");
                    }
                }
            }
            {
                String operand7 = ret;
                String param07 = " optListIntParam [90, 100]";
                StringBuilder textRepresentation7 = new StringBuilder();
                textRepresentation7.append(param07 + ", ");
                textRepresentation7.setLength(textRepresentation7.length() - 2);
                if (!(operand7.contains(param07))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" optListIntParam [90, 100]\")          ==>> '" + operand7 + "'.contains(" + textRepresentation7 + ") \n");
                } else {
                    if (ret.contains(" optListIntParam [90, 100]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optListIntParam [90, 100]\")");
                    }
                }
            }
            {
                String operand8 = ret;
                String param08 = " optListStringParam [110, 120]";
                StringBuilder textRepresentation8 = new StringBuilder();
                textRepresentation8.append(param08 + ", ");
                textRepresentation8.setLength(textRepresentation8.length() - 2);
                if (!(operand8.contains(param08))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" optListStringParam [110, 120]\")          ==>> '" + operand8 + "'.contains(" + textRepresentation8 + ") \n");
                } else {
                    if (ret.contains(" optListStringParam [110, 120]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optListStringParam [110, 120]\")");
                    }
                }
            }
            {
                String operand9 = ret;
                // Final check. All ten fragments must be present for the test to pass, and the
                // first missing one stops the method with its own message.
                String param09 = " optHeaderParam 2000";
                StringBuilder textRepresentation9 = new StringBuilder();
                textRepresentation9.append(param09 + ", ");
                textRepresentation9.setLength(textRepresentation9.length() - 2);
                if (!(operand9.contains(param09))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing Params/Headers and no Payload on optionalparam':  ret .contains(\" optHeaderParam 2000\")          ==>> '" + operand9 + "'.contains(" + textRepresentation9 + ") \n");
                } else {
                    if (ret.contains(" optHeaderParam 2000")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\" optHeaderParam 2000\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Bad request for Params optionalparam - can not convert to int---------------------------------------
    
    @OFXTestMethod(name = "Bad request for Params optionalparam - can not convert to int", id = 6, runAt = "", enabled = true, debug = true)
    public void __testmethod_5 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Expected-failure test. optionalparam gets an intParam value that is not a number, and
        // the error text must contain 422.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Bad request for Params optionalparam - can not convert to int'");
        {
            // This is the only parameter sent, so the other mandatory values are absent as well.
            // The test cannot tell which problem the endpoint reports; it only looks for 422. A
            // rejection whose text carries 400 instead ends in the 'text not correct' branch.
            String params = "intParam=dan";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "optionalparam?" + params, null, null);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // Substring test on the message first. A match here returns at once, so the
                // problem list is not searched.
                if (messagesInProblems.contains("422")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("422")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Bad request for Params optionalparam - can not convert to int'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Bad request for Params optionalparam - can not convert to int': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Bad request for Params optionalparam - can not convert to int': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Bad request for Params optionalparam - can not convert to int': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Bad request for Unknown Param---------------------------------------
    
    @OFXTestMethod(name = "Bad request for Unknown Param", id = 7, runAt = "", enabled = true, debug = true)
    public void __testmethod_6 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Expected-failure test. It sends a parameter name that the earlier tests never use, and
        // the error text must contain 422.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Bad request for Unknown Param'");
        {
            // Only this key is sent, so every checked parameter is missing at the same time. A
            // pass shows that some 422 reached the message or the problem texts, not which
            // parameter caused it.
            String params = "intParamXXX=10";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "optionalparam?" + params, null, null);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // Same fragment as the previous test. Both tests pass on any text holding 422, so
                // a change in the reason for rejection stays invisible here.
                if (messagesInProblems.contains("422")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("422")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Bad request for Unknown Param'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Bad request for Unknown Param': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Bad request for Unknown Param': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Bad request for Unknown Param': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing with a POST to optionalparam leads to a 404 - not found.---------------------------------------
    
    @OFXTestMethod(name = "Writing with a POST to optionalparam leads to a 404 - not found.", id = 8, runAt = "", enabled = true, debug = true)
    public void __testmethod_7 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // Expected-failure test. It sends a POST with a body to the endpoint that the GET tests
        // call successfully, and the error text must contain 404.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing with a POST to optionalparam leads to a 404 - not found.'");
        {
            // The body is not JSON. The test passes as long as 404 shows up, so it cannot tell a
            // missing route from any other 404 response.
            String payLoad = "somePayload";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                // jsonCon receives POST, no headers and the payload string. The payload is the
                // only input that differs from the earlier GET calls on this endpoint apart from
                // the request type.
                HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "optionalparam", null, payLoad);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // A normal return, or an error without 404 such as one about the payload format,
                // fails this test.
                if (messagesInProblems.contains("404")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("404")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Writing with a POST to optionalparam leads to a 404 - not found.'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing with a POST to optionalparam leads to a 404 - not found.': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing with a POST to optionalparam leads to a 404 - not found.': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing with a POST to optionalparam leads to a 404 - not found.': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing single payload in json.---------------------------------------
    
    @OFXTestMethod(name = "Writing single payload in json.", id = 9, runAt = "", enabled = true, debug = true)
    public void __testmethod_8 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        // POSTs a JSON object to singlepayloadtest and expects both field values to appear
        // somewhere in the response body.
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing single payload in json.'");
        {
            // Two fields, a string and a number. The checks below look for each value as bare
            // text, so the number passes whether the body writes it quoted or unquoted.
            String payLoad = "{\"name\": \"dan\",\"id\":4711}";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "singlepayloadtest", null, payLoad);
            {
                String operand = ret;
                // Short text fragment. It matches wherever those three letters occur in the body,
                // including inside other words.
                String param0 = "dan";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json.':  ret .contains(\"dan\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("dan")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"dan\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "4711";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json.':  ret .contains(\"4711\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("4711")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"4711\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing single payload in json with additional unknown field.---------------------------------------
    
    @OFXTestMethod(name = "Writing single payload in json with additional unknown field.", id = 10, runAt = "", enabled = true, debug = true)
    public void __testmethod_9 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing single payload in json with additional unknown field.'");
        {
            // The payload from the previous test with one extra field added. Here the call must
            // throw, and the error text must contain 'Number of fields'.
            String payLoad = "{\"name\": \"dan\",\"id\":4711,\"fan\":12}";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "singlepayloadtest", null, payLoad);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // Case-sensitive substring test. A message that reports the extra field in other
                // words fails with the 'text not correct' branch.
                if (messagesInProblems.contains("Number of fields")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("Number of fields")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Writing single payload in json with additional unknown field.'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json with additional unknown field.': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json with additional unknown field.': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json with additional unknown field.': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing single payload in json with missing field.---------------------------------------
    
    @OFXTestMethod(name = "Writing single payload in json with missing field.", id = 11, runAt = "", enabled = true, debug = true)
    public void __testmethod_10 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing single payload in json with missing field.'");
        {
            // One field of the earlier two-field payload is dropped. The same 'Number of fields'
            // text is expected, so this test and the previous one pass on the same message for too
            // many and for too few fields.
            String payLoad = "{\"name\": \"dan\"}";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "singlepayloadtest", null, payLoad);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // The message is checked first, then the problem texts. Either place may supply
                // the fragment.
                if (messagesInProblems.contains("Number of fields")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("Number of fields")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Writing single payload in json with missing field.'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json with missing field.': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json with missing field.': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload in json with missing field.': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing single payload list in json---------------------------------------
    
    @OFXTestMethod(name = "Writing single payload list in json", id = 12, runAt = "", enabled = true, debug = true)
    public void __testmethod_11 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing single payload list in json'");
        {
            // A JSON array of two objects in the shape the single-payload test accepted. The
            // response must report size 2, one per array element.
            String payLoad = "[{\"name\": \"dan1\",\"id\":4711}, {\"name\": \"dan2\",\"id\":4712}]";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "listsinglepayloadtest", null, payLoad);
            // Logs the whole body before the checks, so it is visible even when the check below
            // throws.
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                // Exact text including quotes and without spaces. A body with a space after the
                // colon, such as {"size": 2}, would not match.
                String param0 = "{\"size\":2}";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload list in json':  ret .contains(\"{\"size\":2}\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("{\"size\":2}")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"{\"size\":2}\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing multi payload in json.---------------------------------------
    
    @OFXTestMethod(name = "Writing multi payload in json.", id = 13, runAt = "", enabled = true, debug = true)
    public void __testmethod_12 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing multi payload in json.'");
        {
            // Three named arrays holding 1 + 1 + 2 = 4 objects in total. The response must report
            // size 4.
            String payLoad = "{\"simple\":[{\"name\": \"dan1\",\"id\":4711}],\"simple1\":[{\"name\": \"dan2\",\"id\":4712}],\"simple2\":[{\"name\": \"dan3\",\"id\":4713},{\"name\": \"dan4\",\"id\":4714}]}";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "multipayloadtest", null, payLoad);
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                // Counts as exact text. A body reporting size 40 would also contain {"size":4 but
                // not the closing brace right after it, so it fails.
                String param0 = "{\"size\":4}";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload in json.':  ret .contains(\"{\"size\":4}\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("{\"size\":4}")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"{\"size\":4}\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing multi payload objects in json - omit not mandatory payload.---------------------------------------
    
    @OFXTestMethod(name = "Writing multi payload objects in json - omit not mandatory payload.", id = 14, runAt = "", enabled = true, debug = true)
    public void __testmethod_13 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing multi payload objects in json - omit not mandatory payload.'");
        {
            // Only the first of the three named arrays is sent, with one object. The expected size
            // of 1 means the two omitted keys must be accepted rather than rejected.
            String payLoad = "{\"simple\":[{\"name\": \"dan1\",\"id\":4711}]}";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "multipayloadtest", null, payLoad);
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                // One object from the single array that was sent. An error for the missing keys
                // would throw from jsonCon before this check is reached.
                String param0 = "{\"size\":1}";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload objects in json - omit not mandatory payload.':  ret .contains(\"{\"size\":1}\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("{\"size\":1}")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"{\"size\":1}\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing multi payload primitives in json---------------------------------------
    
    @OFXTestMethod(name = "Writing multi payload primitives in json", id = 15, runAt = "", enabled = true, debug = true)
    public void __testmethod_14 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing multi payload primitives in json'");
        {
            // Six fields of different kinds: a whole number, a string, a decimal, a date, a
            // date-time and a status set to JSON null. The expected fragments show how each field
            // is to come back.
            String payLoad = "{\"id\": 4711, \"name\":\"dan\", \"bd\":47.11, \"ld\":\"7.1.1985\", \"dt\":\"08:00:00 27.01.80\", \"status\":null }";
            // The endpoint name is used exactly as written. It is shared with the next two tests.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "primitivefiels", null, payLoad);
            {
                String operand = ret;
                String param0 = "4711";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload primitives in json':  ret .contains(\"4711\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("4711")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"4711\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "dan";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload primitives in json':  ret .contains(\"dan\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("dan")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"dan\")");
                    }
                }
            }
            {
                String operand2 = ret;
                // The decimal is expected back in the same written form as it was sent.
                String param02 = "47.11";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload primitives in json':  ret .contains(\"47.11\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains("47.11")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"47.11\")");
                    }
                }
            }
            {
                String operand3 = ret;
                // The date was sent in a day-first dotted form and is expected back in a
                // year-first hyphenated form, so the check passes only after a format change.
                String param03 = "1985-01-07";
                StringBuilder textRepresentation3 = new StringBuilder();
                textRepresentation3.append(param03 + ", ");
                textRepresentation3.setLength(textRepresentation3.length() - 2);
                if (!(operand3.contains(param03))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload primitives in json':  ret .contains(\"1985-01-07\")          ==>> '" + operand3 + "'.contains(" + textRepresentation3 + ") \n");
                } else {
                    if (ret.contains("1985-01-07")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"1985-01-07\")");
                    }
                }
            }
            {
                String operand4 = ret;
                // The date-time was sent time-first with a two-digit year. It must come back as a
                // four-digit-year date, a 'T', the time and three fraction digits.
                String param04 = "1980-01-27T08:00:00.000";
                StringBuilder textRepresentation4 = new StringBuilder();
                textRepresentation4.append(param04 + ", ");
                textRepresentation4.setLength(textRepresentation4.length() - 2);
                if (!(operand4.contains(param04))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload primitives in json':  ret .contains(\"1980-01-27T08:00:00.000\")          ==>> '" + operand4 + "'.contains(" + textRepresentation4 + ") \n");
                } else {
                    if (ret.contains("1980-01-27T08:00:00.000")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"1980-01-27T08:00:00.000\")");
                    }
                }
            }
            {
                String operand5 = ret;
                // status is sent as null, yet the body must contain ON, so the response has to
                // supply that value itself for the test to pass. Being a substring test, it also
                // matches ON inside any other uppercase word.
                String param05 = "ON";
                StringBuilder textRepresentation5 = new StringBuilder();
                textRepresentation5.append(param05 + ", ");
                textRepresentation5.setLength(textRepresentation5.length() - 2);
                if (!(operand5.contains(param05))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing multi payload primitives in json':  ret .contains(\"ON\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 + ") \n");
                } else {
                    if (ret.contains("ON")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"ON\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing single payload primitive in json - omit not mandatory---------------------------------------
    
    @OFXTestMethod(name = "Writing single payload primitive in json - omit not mandatory", id = 16, runAt = "", enabled = true, debug = true)
    public void __testmethod_15 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing single payload primitive in json - omit not mandatory'");
        {
            // Same fields as the previous test, except that the decimal field is left out and
            // status is given as ON. The checks expect the omitted number to come back as 0.0.
            String payLoad = "{\"id\": 4711, \"name\":\"dan\", \"ld\":\"7.1.1985\", \"dt\":\"08:00:00 27.01.80\", \"status\":\"ON\" }";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "primitivefiels", null, payLoad);
            {
                String operand = ret;
                String param0 = "4711";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - omit not mandatory':  ret .contains(\"4711\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("4711")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"4711\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "dan";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - omit not mandatory':  ret .contains(\"dan\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("dan")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"dan\")");
                    }
                }
            }
            {
                String operand2 = ret;
                // Matches 0.0 anywhere in the body. A body holding 10.0, for example, also
                // satisfies it.
                String param02 = "0.0";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - omit not mandatory':  ret .contains(\"0.0\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains("0.0")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"0.0\")");
                    }
                }
            }
            {
                String operand3 = ret;
                String param03 = "1985-01-07";
                StringBuilder textRepresentation3 = new StringBuilder();
                textRepresentation3.append(param03 + ", ");
                textRepresentation3.setLength(textRepresentation3.length() - 2);
                if (!(operand3.contains(param03))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - omit not mandatory':  ret .contains(\"1985-01-07\")          ==>> '" + operand3 + "'.contains(" + textRepresentation3 + ") \n");
                } else {
                    if (ret.contains("1985-01-07")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"1985-01-07\")");
                    }
                }
            }
            {
                String operand4 = ret;
                // Same expected date-time text as the previous test, since the input string is
                // identical.
                String param04 = "1980-01-27T08:00:00.000";
                StringBuilder textRepresentation4 = new StringBuilder();
                textRepresentation4.append(param04 + ", ");
                textRepresentation4.setLength(textRepresentation4.length() - 2);
                if (!(operand4.contains(param04))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - omit not mandatory':  ret .contains(\"1980-01-27T08:00:00.000\")          ==>> '" + operand4 + "'.contains(" + textRepresentation4 + ") \n");
                } else {
                    if (ret.contains("1980-01-27T08:00:00.000")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"1980-01-27T08:00:00.000\")");
                    }
                }
            }
            {
                String operand5 = ret;
                String param05 = "ON";
                StringBuilder textRepresentation5 = new StringBuilder();
                textRepresentation5.append(param05 + ", ");
                textRepresentation5.setLength(textRepresentation5.length() - 2);
                if (!(operand5.contains(param05))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - omit not mandatory':  ret .contains(\"ON\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 + ") \n");
                } else {
                    if (ret.contains("ON")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"ON\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing single payload primitive in json - problems---------------------------------------
    
    @OFXTestMethod(name = "Writing single payload primitive in json - problems", id = 17, runAt = "", enabled = true, debug = true)
    public void __testmethod_16 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing single payload primitive in json - problems'");
        {
            // The payload from the passing previous test with only status changed to ONN. The call
            // must now throw, and the error text must name the rejected value.
            String payLoad = "{\"id\": 4711, \"name\":\"dan\", \"ld\":\"7.1.1985\", \"dt\":\"08:00:00 27.01.80\", \"status\":\"ONN\" }";
            boolean __FailIn_catched = false, __FailIn_text = true;
            Throwable __FailIn_origThrowable = null;
            String messagesInProblems = "";
            
            try {
                HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "primitivefiels", null, payLoad);
            } catch (RuntimeException ex) {
                __FailIn_origThrowable = ex;
                __FailIn_catched = true;
                messagesInProblems = ex.getMessage();
                __FailIn_text = false;
                if (messagesInProblems == null) {
                    messagesInProblems = "";
                }
                // Because the fragment is the bad value itself, any message that echoes ONN
                // passes, whatever else it says.
                if (messagesInProblems.contains("ONN")) {
                    __FailIn_text = true;
                    return;
                } else {
                    messagesInProblems += "\n";
                    List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
                    for (IOFXProblem problem : allProblems) {
                        messagesInProblems += problem.getSimpleUserText() + "\n";
                        if (problem.getSimpleUserText().contains("ONN")) {
                            __FailIn_text = true;
                            return;
                        }
                    }
                }
            } catch (Throwable t) {
                __FailIn_origThrowable = t;
                throw new RuntimeException(t);
            } finally {
                if (__FailIn_catched && __FailIn_text) {
                    __testSuitHandler.debug(__manMapSession, "'ApiTestSuit.Writing single payload primitive in json - problems'", "passed: fail in exception RuntimeException (and containing string!): " + messagesInProblems);
                }
                if (!__FailIn_catched && __FailIn_origThrowable == null) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - problems': Fail In Exception RuntimeException was NOT catched!");
                }
                if (__FailIn_catched && !__FailIn_text) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - problems': Fail In Exception RuntimeException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
                }
                if (!__FailIn_catched) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing single payload primitive in json - problems': Fail In Exception 'RuntimeException' was not catched, instead \n" + OFXConsoleHelper.stackTrace2String(__FailIn_origThrowable));
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing a list payload with int primitives in json.---------------------------------------
    
    @OFXTestMethod(name = "Writing a list payload with int primitives in json.", id = 18, runAt = "", enabled = true, debug = true)
    public void __testmethod_17 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing a list payload with int primitives in json.'");
        {
            // A bare JSON array of five integers, posted to listprimpayload. The elements add up
            // to 15, which is the text the response must contain.
            String payLoad = "[1,2,3,4,5]";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "listprimpayload", null, payLoad);
            {
                String operand = ret;
                // Substring check, so 15 passes wherever it appears in the body, including inside
                // a longer number.
                String param0 = "15";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing a list payload with int primitives in json.':  ret .contains(\"15\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("15")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"15\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing two names lists payload with int primitives in json.---------------------------------------
    
    @OFXTestMethod(name = "Writing two names lists payload with int primitives in json.", id = 19, runAt = "", enabled = true, debug = true)
    public void __testmethod_18 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing two names lists payload with int primitives in json.'");
        {
            // Two named arrays: five integers and two strings. The response must contain the
            // character 7.
            String payLoad = "{\"intList\":[1,2,3,4,5], \"stringList\":[\"s1\",\"s2\"]}";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "doublelistprimpayload", null, payLoad);
            {
                String operand = ret;
                // A single-character fragment. It matches any 7 in the body, including digits of
                // unrelated numbers.
                String param0 = "7";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing two names lists payload with int primitives in json.':  ret .contains(\"7\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("7")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"7\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Writing primitive dates in json - get min date---------------------------------------
    
    @OFXTestMethod(name = "Writing primitive dates in json - get min date", id = 20, runAt = "", enabled = true, debug = true)
    public void __testmethod_19 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Writing primitive dates in json - get min date'");
        {
            // Three date strings and two status values under named arrays. The checks expect a
            // single date and a single status in the response.
            String payLoad = "{\"dates\":[\"17.1.1985\", \"7.1.1985\", \"1.1.1985\"],\"status\":[\"ON\", \"OFF\"]}";
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.POST, url + "listdtprimpayload", null, payLoad);
            // Prints the body to standard output, in addition to any handler output. The other
            // tests report only through the handler's debug method.
            System.out.println(ret);
            {
                String operand = ret;
                // Exact key and value text with no spaces. The expected date uses a dotted form
                // with a two-digit year, unlike the four-digit-year strings in the payload.
                String param0 = "\"date\":\"01.01.85\"";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing primitive dates in json - get min date':  ret .contains(\"\"date\":\"01.01.85\"\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"date\":\"01.01.85\"")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"date\":\"01.01.85\"\")");
                    }
                }
            }
            {
                String operand1 = ret;
                // Exact key and value. Only one status is expected, although the payload sends
                // two.
                String param01 = "\"status\":\"OFF\"";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Writing primitive dates in json - get min date':  ret .contains(\"\"status\":\"OFF\"\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("\"status\":\"OFF\"")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"status\":\"OFF\"\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - single response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - single response", id = 21, runAt = "", enabled = true, debug = true)
    public void __testmethod_20 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - single response'");
        {
            // GET with no inputs. The body must contain one exact object text.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "singleresponse", null, null);
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                // Exact object text with fixed field order and no whitespace. A body with the same
                // fields in another order, or with spaces, fails.
                String param0 = "{\"name\":\"270180\",\"id\":270180}";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - single response':  ret .contains(\"{\"name\":\"270180\",\"id\":270180}\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("{\"name\":\"270180\",\"id\":270180}")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"{\"name\":\"270180\",\"id\":270180}\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - single list response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - single list response", id = 22, runAt = "", enabled = true, debug = true)
    public void __testmethod_21 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - single list response'");
        {
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "singlelistresponse", null, null);
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                // Together with the next check, this requires both '[{' and '}]' to appear. The
                // two need not enclose the expected object, and may sit anywhere in the body.
                String param0 = "[{";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - single list response':  ret .contains(\"[{\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("[{")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"[{\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "}]";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - single list response':  ret .contains(\"}]\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("}]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"}]\")");
                    }
                }
            }
            {
                String operand2 = ret;
                // Same object text as in the single-response test. Here it must appear somewhere
                // inside the list text.
                String param02 = "{\"name\":\"270180\",\"id\":270180}";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - single list response':  ret .contains(\"{\"name\":\"270180\",\"id\":270180}\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains("{\"name\":\"270180\",\"id\":270180}")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"{\"name\":\"270180\",\"id\":270180}\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - multi response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - multi response", id = 23, runAt = "", enabled = true, debug = true)
    public void __testmethod_22 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - multi response'");
        {
            // GET with no inputs. Only the presence of the two keys is checked, not their values.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "multiresponse", null, null);
            {
                String operand = ret;
                // Key with its colon, so the quoted name alone, without a following value, does
                // not satisfy it.
                String param0 = "\"resp1\":";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - multi response':  ret .contains(\"\"resp1\":\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"resp1\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"resp1\":\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "\"resp2\":";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - multi response':  ret .contains(\"\"resp2\":\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("\"resp2\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"resp2\":\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - multi list response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - multi list response", id = 24, runAt = "", enabled = true, debug = true)
    public void __testmethod_23 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - multi list response'");
        {
            // GET with no inputs. Both list keys must appear, and the body must contain exactly
            // three '[' characters.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "listmultiresponse", null, null);
            {
                String operand = ret;
                String param0 = "\"listResp1\":";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - multi list response':  ret .contains(\"\"listResp1\":\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"listResp1\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"listResp1\":\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "\"listResp2\":";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - multi list response':  ret .contains(\"\"listResp2\":\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("\"listResp2\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"listResp2\":\")");
                    }
                }
            }
            // Logged after the key checks, so if a key is missing the body appears only in that
            // failure message, not here.
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                // counts the '[' characters in the response
                long leftSide = ret.chars().filter( new IntPredicate() { @Override public boolean test (int value) { return value == 91; } }).count();
                // Exact count. A body holding only the two named lists as flat arrays has two '['
                // and fails. Any nested array, or a '[' inside a string value, adds to the count,
                // and four or more also fails.
                int rightSide = 3;
                // leftSide is a long and rightSide an int. The int is widened before the
                // comparison, so 3 compares equal to 3L.
                if (!(leftSide == rightSide)) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - multi list response':  ret .chars().filter( new ).count() == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
                } else {
                    // Counts the brackets again over the same string. The result equals leftSide,
                    // so the passed line is written whenever this branch runs.
                    if (ret.chars().filter( new IntPredicate() { @Override public boolean test (int value) { return value == 91; } }).count() == 3) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .chars().filter( new ).count() == 3");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - primitive response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - primitive response", id = 25, runAt = "", enabled = true, debug = true)
    public void __testmethod_24 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - primitive response'");
        {
            // GET with no inputs. Six keys must be present; none of their values is checked.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "primresponse", null, null);
            {
                String operand = ret;
                // Key with colon. A longer key ending in i would not match, because the quote
                // before i is part of the fragment.
                String param0 = "\"i\":";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - primitive response':  ret .contains(\"\"i\":\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"i\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"i\":\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "\"s\":";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - primitive response':  ret .contains(\"\"s\":\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("\"s\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"s\":\")");
                    }
                }
            }
            {
                String operand2 = ret;
                String param02 = "\"bd\":";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - primitive response':  ret .contains(\"\"bd\":\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains("\"bd\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"bd\":\")");
                    }
                }
            }
            {
                String operand3 = ret;
                String param03 = "\"ld\":";
                StringBuilder textRepresentation3 = new StringBuilder();
                textRepresentation3.append(param03 + ", ");
                textRepresentation3.setLength(textRepresentation3.length() - 2);
                if (!(operand3.contains(param03))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - primitive response':  ret .contains(\"\"ld\":\")          ==>> '" + operand3 + "'.contains(" + textRepresentation3 + ") \n");
                } else {
                    if (ret.contains("\"ld\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"ld\":\")");
                    }
                }
            }
            {
                String operand4 = ret;
                String param04 = "\"dt\":";
                StringBuilder textRepresentation4 = new StringBuilder();
                textRepresentation4.append(param04 + ", ");
                textRepresentation4.setLength(textRepresentation4.length() - 2);
                if (!(operand4.contains(param04))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - primitive response':  ret .contains(\"\"dt\":\")          ==>> '" + operand4 + "'.contains(" + textRepresentation4 + ") \n");
                } else {
                    if (ret.contains("\"dt\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"dt\":\")");
                    }
                }
            }
            {
                String operand5 = ret;
                // Last key. All six keys must be found for the test to pass.
                String param05 = "\"st\":";
                StringBuilder textRepresentation5 = new StringBuilder();
                textRepresentation5.append(param05 + ", ");
                textRepresentation5.setLength(textRepresentation5.length() - 2);
                if (!(operand5.contains(param05))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - primitive response':  ret .contains(\"\"st\":\")          ==>> '" + operand5 + "'.contains(" + textRepresentation5 + ") \n");
                } else {
                    if (ret.contains("\"st\":")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"st\":\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - empty int response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - empty int response", id = 26, runAt = "", enabled = true, debug = true)
    public void __testmethod_25 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - empty int response'");
        {
            // num=0 in the query string. The body must contain an empty array under data.i.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "listintresponse?num=0", null, null);
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                // Exact nested text with no spaces. A body that leaves out the key, or writes null
                // instead of [], fails.
                String param0 = "\"data\":{\"i\":[]}";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - empty int response':  ret .contains(\"\"data\":{\"i\":[]}\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"data\":{\"i\":[]}")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"data\":{\"i\":[]}\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - list prim int response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - list prim int response", id = 27, runAt = "", enabled = true, debug = true)
    public void __testmethod_26 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - list prim int response'");
        {
            // num=100 in the query string. The body must contain the key i with an opening bracket
            // and the run 1,2,3,4,5.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "listintresponse?num=100", null, null);
            __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "ret is " + ret);
            {
                String operand = ret;
                String param0 = "\"i\":[";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim int response':  ret .contains(\"\"i\":[\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"i\":[")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"i\":[\")");
                    }
                }
            }
            {
                String operand1 = ret;
                // The run must appear with no spaces. The value of num is not compared with the
                // length of the list.
                String param01 = "1,2,3,4,5";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim int response':  ret .contains(\"1,2,3,4,5\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("1,2,3,4,5")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"1,2,3,4,5\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - list prim empty string response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - list prim empty string response", id = 28, runAt = "", enabled = true, debug = true)
    public void __testmethod_27 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - list prim empty string response'");
        {
            // num=0 in the query string. The body must not be a bare JSON array, and it must carry
            // both lists empty.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "liststringresponse?num=0", null, null);
            // Negated check: it throws when the body starts with '['. An empty body passes both
            // this check and the endsWith check below, and then fails on the first contains.
            if (ret.startsWith("[")) {
                throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim empty string response': !( ret .startsWith(\"[\"))          ==>> FALSE !\n");
            } else {
                if (!ret.startsWith("[")) {
                    __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed: !( ret .startsWith(\"[\"))");
                }
            }
            // Throws when the body ends with ']'. Together with the previous check, this requires
            // something other than an array at the outer level.
            if (ret.endsWith("]")) {
                throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim empty string response': !( ret .endsWith(\"]\"))          ==>> FALSE !\n");
            } else {
                if (!ret.endsWith("]")) {
                    __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed: !( ret .endsWith(\"]\"))");
                }
            }
            {
                String operand = ret;
                // Both named lists must be present and empty, each written with no space between
                // the brackets.
                String param0 = "\"listA\":[]";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim empty string response':  ret .contains(\"\"listA\":[]\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"listA\":[]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"listA\":[]\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "\"listB\":[]";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim empty string response':  ret .contains(\"\"listB\":[]\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("\"listB\":[]")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"listB\":[]\")");
                    }
                }
            }
        }
     }
    //-----------TESTCASE ApiTestSuit.Response Testing - list prim string response---------------------------------------
    
    @OFXTestMethod(name = "Response Testing - list prim string response", id = 29, runAt = "", enabled = true, debug = true)
    public void __testmethod_28 (final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
        __testSuitHandler.breakLine(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "'ApiTestSuit.Response Testing - list prim string response'");
        {
            // Same outer-shape checks as the previous test, but with num=100. Both lists must open
            // with a bracket, and two given strings must appear next to each other.
            String ret = HttpConnection.jsonCon(HttpConnection.RequestType.GET, url + "liststringresponse?num=100", null, null);
            // The body must not start with '['. As in the previous test, the lists must be wrapped
            // in an enclosing structure.
            if (ret.startsWith("[")) {
                throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim string response': !( ret .startsWith(\"[\"))          ==>> FALSE !\n");
            } else {
                if (!ret.startsWith("[")) {
                    __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed: !( ret .startsWith(\"[\"))");
                }
            }
            if (ret.endsWith("]")) {
                throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim string response': !( ret .endsWith(\"]\"))          ==>> FALSE !\n");
            } else {
                if (!ret.endsWith("]")) {
                    __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed: !( ret .endsWith(\"]\"))");
                }
            }
            {
                String operand = ret;
                String param0 = "\"listA\":[";
                StringBuilder textRepresentation = new StringBuilder();
                textRepresentation.append(param0 + ", ");
                textRepresentation.setLength(textRepresentation.length() - 2);
                if (!(operand.contains(param0))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim string response':  ret .contains(\"\"listA\":[\")          ==>> '" + operand + "'.contains(" + textRepresentation + ") \n");
                } else {
                    if (ret.contains("\"listA\":[")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"listA\":[\")");
                    }
                }
            }
            {
                String operand1 = ret;
                String param01 = "\"listB\":[";
                StringBuilder textRepresentation1 = new StringBuilder();
                textRepresentation1.append(param01 + ", ");
                textRepresentation1.setLength(textRepresentation1.length() - 2);
                if (!(operand1.contains(param01))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim string response':  ret .contains(\"\"listB\":[\")          ==>> '" + operand1 + "'.contains(" + textRepresentation1 + ") \n");
                } else {
                    if (ret.contains("\"listB\":[")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"listB\":[\")");
                    }
                }
            }
            {
                String operand2 = ret;
                // Two quoted strings with only a comma between them, in this order. Reversed order
                // or an added space fails.
                String param02 = "\"i1\",\"i2\"";
                StringBuilder textRepresentation2 = new StringBuilder();
                textRepresentation2.append(param02 + ", ");
                textRepresentation2.setLength(textRepresentation2.length() - 2);
                if (!(operand2.contains(param02))) {
                    throw new OFXTestSuitException("'ApiTestSuit.Response Testing - list prim string response':  ret .contains(\"\"i1\",\"i2\"\")          ==>> '" + operand2 + "'.contains(" + textRepresentation2 + ") \n");
                } else {
                    if (ret.contains("\"i1\",\"i2\"")) {
                        __testSuitHandler.debug(__manMapSession, "org.obdelor.dataux.tests.apidesc.ApiTestSuit", "passed:  ret .contains(\"\"i1\",\"i2\"\")");
                    }
                }
            }
        }
     }
    /**
     * Empty hook. Nothing created by the tests is released here, and none of the test methods
     * leave suite-level state to release.
     */
    public void onShutdown (final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, final IOFXSession __manMapSession) {

    }

    @Autowired
    private IOFXPlatform __runtimeIOFXPlatform;
    @Autowired
    private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
    /**
     * Runs this suite standalone by passing a classpath config path, this class and two empty
     * arrays of test names to runAsMain. What the empty arrays select is decided inside runAsMain.
     */
    public static void main (String[] args) {
        String[] allIncludedTest = new String[]{};
        String[] includedTestToRun = new String[]{};
        OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", ApiTestSuit.class, allIncludedTest, includedTestToRun);
    }
}
