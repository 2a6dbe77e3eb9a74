package com.google.android.material.datepicker;

/**
 * Stand-in for Material's MaterialCalendar under its invented name: only the day/year selector mode
 * (Z: 1 = day grid, 2 = year grid) and the call that switches it (m), as the selector-toggle click
 * listener uses them.
 */
public class j {
    public int Z = 1;

    public void m(int mode) {
        this.Z = mode;
    }
}
