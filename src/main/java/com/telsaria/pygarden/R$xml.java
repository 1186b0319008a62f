package com.telsaria.pygarden;

/**
 * XML resource ids, typically referenced from the manifest rather than from code.
 */
public final class R$xml {
  public static int gdt_file_path = 0x7f130000;
  public static int network_security_config = 0x7f130001;
  public static int pangle_file_paths = 0x7f130002;

  private R$xml() {}
}
