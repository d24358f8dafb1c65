/* Stand-in for the MPS runtime library that generated code imports (not MPS itself): written from how this project calls it. */
package jetbrains.mps.baseLanguage.closures.runtime;

/** Function types of closures: _return_Pn_E0 returns R from n parameters, _void_Pn_E0 returns nothing. */
public class _FunctionTypes {
  public interface _return_P0_E0<R> {
    R invoke();
  }
  public interface _return_P1_E0<R, P1> {
    R invoke(P1 p1);
  }
  public interface _return_P2_E0<R, P1, P2> {
    R invoke(P1 p1, P2 p2);
  }
  public interface _void_P0_E0 {
    void invoke();
  }
  public interface _void_P1_E0<P1> {
    void invoke(P1 p1);
  }
  public interface _void_P2_E0<P1, P2> {
    void invoke(P1 p1, P2 p2);
  }
}
