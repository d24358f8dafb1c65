/*
 * Supplies the UI of the test application: a start menu and a single tile that both open
 * ListNotes, empty extras and help menus, no startup command, and the login check.
 */
package org.obdelor.h2forms.testapp;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;

/** UI module of the tests: ListNotes in the start menu and as tile; "nobody" and client addresses may not log in. */
public class TestApp implements IGenAppUiModule {

  public Menu createStartMenu(IOFXUserEnvironment userEnv) {
    return new Menu(new CmdAction(CmdModuletestapp.LIST, true, null, false, false, false) {});
  }

  public Menu createExtrasMenu(IOFXUserEnvironment userEnv) { return new Menu(); }

  public Menu createHelpMenu(IOFXUserEnvironment userEnv) { return new Menu(); }

  /**
   * No command runs at login; the user starts on the landing page.
   */
  public BasisCmdStart createStartupCmd(IOFXSession session) { return null; }

  public List<TileAction> createAppTileActions(final IOFXApplicationFactory appFactory, IOFXUserEnvironment userEnvironment) {
    List<TileAction> tiles = new ArrayList<TileAction>();
    tiles.add(new TileAction() {
      public void setupTileAction() {
        this.action = new CmdAction(CmdModuletestapp.LIST, true, null, false, false, false) {};
        // The same color the command module gives ListNotes.
        this.color = "#336633";
      }
    });
    return tiles;
  }

  public void recalcTilesLabel(IOFXUserEnvironment userEnvironment, IOFXSession session, List<TileAction> tileActions) {}

  public String getApplicationVersion() { return "0.1"; }

  public String getShortAppName() { return "TestApp"; }

  public boolean startup(String username, String password, IOFXUserEnvironment userEnvironment, IOFXSession session) {
    return !"nobody".equals(username) && !username.matches("[0-9.:]+");
  }

  public void userLoggedIn(IOFXUserEnvironment env, IOFXUserServices srv) {}
}
