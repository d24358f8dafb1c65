package org.obdelor.objectflow.tests.OrderDocumentUi;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * OrderApp.main as the README runs it, with the desktop stand-in told not to end the JVM on close:
 * login, menus and tiles come from OrderApp.
 */
class OrderAppDesktopTest {

  @Test
  void mainLogsInAndShowsMenusAndTiles() {
    PrintStream out = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setProperty("fx8forms.exitOnClose", "false");
    System.setProperty("fx8forms.user", "jdoe");
    try {
      System.setOut(new PrintStream(shown, true));
      OrderApp.main(new String[0]);
    } finally {
      System.setOut(out);
      System.clearProperty("fx8forms.exitOnClose");
      System.clearProperty("fx8forms.user");
    }
    String text = shown.toString().replace("\r", "");
    assertTrue(text.contains("Logged in: jdoe\nStart menu:\n  SearchTestCases\nExtras menu: (empty)\nHelp menu: (empty)\nTiles:\n  SearchTestCases\nOrderApp 0.0 - localhost\nClosed."), text);
  }
}
