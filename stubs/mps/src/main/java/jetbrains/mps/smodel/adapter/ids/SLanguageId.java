// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.adapter.ids;

import java.util.UUID;

/** A language id: a UUID, given as its two longs. */
public final class SLanguageId {
  private final long myHigh;
  private final long myLow;

  public SLanguageId(long high, long low) {
    myHigh = high;
    myLow = low;
  }

  /** Parses the UUID form, e.g. "5aaa957f-3447-4783-b1f7-b301fa3e0394". */
  public static SLanguageId deserialize(String text) {
    UUID uuid = UUID.fromString(text);
    return new SLanguageId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
  }

  public long getHighBits() {
    return myHigh;
  }

  public long getLowBits() {
    return myLow;
  }

  public String serialize() {
    return new UUID(myHigh, myLow).toString();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SLanguageId && ((SLanguageId) o).myHigh == myHigh && ((SLanguageId) o).myLow == myLow;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(myHigh) * 31 + Long.hashCode(myLow);
  }

  @Override
  public String toString() {
    return serialize();
  }
}
