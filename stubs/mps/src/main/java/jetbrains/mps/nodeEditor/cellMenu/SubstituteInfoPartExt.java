// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

/**
 * One part of a composite completion menu.
 */
public interface SubstituteInfoPartExt {
}
