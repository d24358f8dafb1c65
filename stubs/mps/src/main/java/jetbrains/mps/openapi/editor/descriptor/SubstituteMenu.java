// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.descriptor;

import java.util.List;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

public interface SubstituteMenu {
  List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context);
}
