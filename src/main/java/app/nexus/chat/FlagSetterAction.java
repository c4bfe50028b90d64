/*
 * Runs one fixed update on the captured flag each time it is invoked, chosen by mode through a
 * chain of nested inequality tests whose innermost else is the fallback. The updates are: set
 * true, false or null, toggle a Boolean, store AddServerDialog.INSTANCE, or pass true or false to
 * ChatComposablesKt.setBooleanState, a.a_2.p or a.a_2.r. Several modes share an update; modes 1,
 * 2, 11, 12, 13 and 15 all clear the value to null.
 */
package app.nexus.chat;

public final class FlagSetterAction implements a2.a_2 {

    // selects which update is applied to the state
    public final int mode;

    public final I.d0_2 flag;

    @Override // a2.a_2
    public final Object a() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode != 5) {
                                if (mode != 6) {
                                    if (mode != 7) {
                                        if (mode != 8) {
                                            if (mode != 9) {
                                                if (mode != 10) {
                                                    if (mode != 11) {
                                                        if (mode != 12) {
                                                            if (mode != 13) {
                                                                if (mode != 14) {
                                                                    if (mode != 15) {
                                                                        if (mode != 16) {
                                                                            if (mode != 17) {
                                                                                if (mode != 18) {
                                                                                    if (mode != 19) {
                                                                                        if (mode != 20) {
                                                                                            if (mode != 21) {
                                                                                                if (mode != 22) {
                                                                                                    // Fallback for mode 23 and above or any negative
                                                                                                    // mode, the same update as modes 18 and 21: a.a_2.r
                                                                                                    // with false.
                                                                                                    a.a_2.r(this.flag, false);
                                                                                                } else {
                                                                                                    // Mode 22, like mode 4, flips the stored Boolean;
                                                                                                    // the value is unboxed, so it must not be null when
                                                                                                    // this runs.
                                                                                                    I.d0_2 state = this.flag;
                                                                                                    state.setValue(true ^ (Boolean) state.getValue());
                                                                                                }
                                                                                            } else {
                                                                                                // Mode 21 passes false to a.a_2.r.
                                                                                                a.a_2.r(this.flag, false);
                                                                                            }
                                                                                        } else {
                                                                                            // Mode 20 passes true to a.a_2.r, as modes 14 and 16
                                                                                            // do.
                                                                                            a.a_2.r(this.flag, true);
                                                                                        }
                                                                                    } else {
                                                                                        // Mode 19 stores AddServerDialog.INSTANCE, the same
                                                                                        // update as mode 17.
                                                                                        this.flag.setValue(AddServerDialog.INSTANCE);
                                                                                    }
                                                                                } else {
                                                                                    // Mode 18 passes false to a.a_2.r.
                                                                                    a.a_2.r(this.flag, false);
                                                                                }
                                                                            } else {
                                                                                // Mode 17 stores AddServerDialog.INSTANCE rather
                                                                                // than a Boolean.
                                                                                this.flag.setValue(AddServerDialog.INSTANCE);
                                                                            }
                                                                        } else {
                                                                            // Mode 16 passes true to a.a_2.r.
                                                                            a.a_2.r(this.flag, true);
                                                                        }
                                                                    } else {
                                                                        // Mode 15 clears the value to null.
                                                                        this.flag.setValue(null);
                                                                    }
                                                                } else {
                                                                    // Mode 14 passes true to a.a_2.r.
                                                                    a.a_2.r(this.flag, true);
                                                                }
                                                            } else {
                                                                // Mode 13 clears the value to null.
                                                                this.flag.setValue(null);
                                                            }
                                                        } else {
                                                            // Mode 12 clears the value to null.
                                                            this.flag.setValue(null);
                                                        }
                                                    } else {
                                                        // Mode 11 clears the value to null.
                                                        this.flag.setValue(null);
                                                    }
                                                } else {
                                                    // Mode 10 hands the flag to a.a_2.p with false; the
                                                    // cast restores the field's declared type after it
                                                    // was held as Object.
                                                    Object target = this.flag;
                                                    a.a_2.p((I.d0_2) target, false);
                                                }
                                            } else {
                                                // Mode 9 hands the flag to a.a_2.p with true.
                                                Object target = this.flag;
                                                a.a_2.p((I.d0_2) target, true);
                                            }
                                        } else {
                                            // Mode 8 stores Boolean.FALSE directly, as mode 3
                                            // does.
                                            this.flag.setValue(Boolean.FALSE);
                                        }
                                    } else {
                                        // Mode 7 passes false to ChatComposablesKt.setBooleanState
                                        // instead of writing the value here.
                                        Object target = this.flag;
                                        ChatComposablesKt.setBooleanState((I.d0_2) target, false);
                                    }
                                } else {
                                    // Mode 6 passes true to ChatComposablesKt.setBooleanState.
                                    Object target = this.flag;
                                    ChatComposablesKt.setBooleanState((I.d0_2) target, true);
                                }
                            } else {
                                // Mode 5 stores Boolean.TRUE, matching mode 0.
                                this.flag.setValue(Boolean.TRUE);
                            }
                        } else {
                            // Mode 4 toggles: XOR with true inverts the unboxed value, so a stored
                            // true becomes false.
                            I.d0_2 state = this.flag;
                            state.setValue(true ^ (Boolean) state.getValue());
                        }
                    } else {
                        // Mode 3 stores Boolean.FALSE.
                        this.flag.setValue(Boolean.FALSE);
                    }
                } else {
                    // Mode 2 clears the value to null.
                    this.flag.setValue(null);
                }
            } else {
                // Mode 1 clears the value to null.
                this.flag.setValue(null);
            }
        } else {
            // Mode 0 stores Boolean.TRUE.
            this.flag.setValue(Boolean.TRUE);
        }
        // Every branch falls through to here, so the returned value does not depend on mode.
        return M1.y_2.a;
    }

    public FlagSetterAction(I.d0_2 flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }
}
