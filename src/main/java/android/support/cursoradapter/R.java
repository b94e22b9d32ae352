package android.support.cursoradapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
   private static transient boolean[] $jacocoData;

   public R() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-8373095019890694877L, "android/support/cursoradapter/R", 1);
         $jacocoData = probes;
      }

      return probes;
   }
}
