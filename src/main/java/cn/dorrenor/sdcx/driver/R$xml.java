package cn.dorrenor.sdcx.driver;

/**
 * These are xml resource ids, with type byte 0x11 and entries numbered from zero.
 */
public final class R$xml {
  public static final int file_paths=0x7f110000;
  public static final int sharesfilepaths=0x7f110001;
}
