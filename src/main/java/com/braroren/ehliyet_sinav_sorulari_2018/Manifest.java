package com.braroren.ehliyet_sinav_sorulari_2018;

/**
 * Holds the app-scoped permission name as a constant string for use in code.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive Google Cloud Messaging messages in this app.
     */
    public static final String C2D_MESSAGE = "com.braroren.ehliyet_sinav_sorulari_2018.permission.C2D_MESSAGE";
  }
}
