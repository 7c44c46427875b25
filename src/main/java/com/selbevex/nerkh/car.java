package com.selbevex.nerkh;

public class car {
private static car mostCurrent = new car();
public static Object getObject() {
    // Code modules are used only through static members. Asking for an object always throws.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _tag_car = "";
public static String _tyep = "";
public static String  _process_globals() throws Exception{
// The chosen car: its name in the car file and its maker, which completes the file's key.
_tag_car = "";
_tyep = "";
return "";
}
}
