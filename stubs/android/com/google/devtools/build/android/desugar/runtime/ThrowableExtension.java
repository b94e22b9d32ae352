// Stand-in for the desugar runtime (com.google.devtools.build.android.desugar.runtime.ThrowableExtension) that the Android build adds: own code.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
