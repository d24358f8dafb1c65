// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.cells;

/**
 * The completion a cell has when its editor sets none of its own.
 */
public interface DefaultSubstituteInfo extends SubstituteInfo {
}
