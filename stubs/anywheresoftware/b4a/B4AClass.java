// Stands in for the B4A runtime: base of generated class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        /** The BA of the activity that owns this instance (the process BA's current activity BA). */
        public BA getActivityBA() {
            BA p = ba.processBA == null ? ba : ba.processBA;
            BA a = p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
            return a == null ? ba : a;
        }
    }
}
