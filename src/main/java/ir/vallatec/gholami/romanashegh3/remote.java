/*
 * Reads app settings by key from a JSON object stored in the internal file config, with one
 * accessor per key. Each accessor calls _getstring with a fixed key, so every call re-reads and
 * re-parses the file with no caching. When the file is absent or empty, an embedded default JSON
 * with the same keys is parsed instead. Boolean accessors convert the returned text with
 * ObjectToBoolean, and the two integer accessors parse it as a number.
 */
package ir.vallatec.gholami.romanashegh3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class remote {
private static remote mostCurrent = new remote();
    /**
     * Throws on every call; this module exposes only static subs and has no wrapped object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public ir.vallatec.gholami.romanashegh3.main _main = null;
public ir.vallatec.gholami.romanashegh3.home _home = null;
public ir.vallatec.gholami.romanashegh3.alllist _alllist = null;
public ir.vallatec.gholami.romanashegh3.fav _fav = null;
public ir.vallatec.gholami.romanashegh3.search _search = null;
public ir.vallatec.gholami.romanashegh3.showroman _showroman = null;
public ir.vallatec.gholami.romanashegh3.showadsact _showadsact = null;
public ir.vallatec.gholami.romanashegh3.starter _starter = null;
public ir.vallatec.gholami.romanashegh3.cod _cod = null;
public ir.vallatec.gholami.romanashegh3.firebasemessaging _firebasemessaging = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A JSON false arrives as a Boolean, _getstring turns it into the text false, and ObjectToBoolean
 * turns that text back into a boolean.
 */
public static boolean  _admob(anywheresoftware.b4a.BA _ba) throws Exception{
return BA.ObjectToBoolean(_getstring(_ba,"admob"));
}
public static String  _baner(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Baner");
}
public static String  _content(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Content");
}
public static boolean  _customad(anywheresoftware.b4a.BA _ba) throws Exception{
return BA.ObjectToBoolean(_getstring(_ba,"CustomAd"));
}
public static boolean  _dirctbtn(anywheresoftware.b4a.BA _ba) throws Exception{
return BA.ObjectToBoolean(_getstring(_ba,"Dirctbtn"));
}
public static String  _dirctlink(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Dirctlink");
}
public static String  _dirctlinkmyket(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Dirctlinkmyket");
}
public static String  _getstring(anywheresoftware.b4a.BA _ba,String _keyy) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _config = "";
anywheresoftware.b4a.objects.collections.Map _data = null;
_config = "";
// use the cached config file, falling back to built-in defaults when it is missing or empty
if (Common.File.Exists(Common.File.getDirInternal(),"config")) { 
_config = Common.File.ReadString(Common.File.getDirInternal(),"config");
// Only an exactly empty file takes the defaults; whitespace-only or malformed content reaches the
// parser instead.
if (_config.equals("")) { 
_config = ("\n"+"\t\t{\n"+"\t\t\t\"Update\": \"0\",\n"+"\t\t\t\"Market\": \"1\",\n"+"\t\t\t\"Dirctbtn\": false,\n"+"\t\t\t\"Dirctlink\": \"https://downloads.example/update/appbr.apk\",\n"+"\t\t\t\"Dirctlinkmyket\": \"https://downloads.example/update/appbrmyket.apk\",\n"+"\t\t\t\"VersionCode\": \"0\",\n"+"\t\t\t\"admob\": false,\n"+"\t\t\t\"CustomAd\": false,\n"+"\t\t     \"Title\": \"3\u0631\u0645\u0627\u0646\u0647\u0627\u06cc \u0639\u0627\u0634\u0642\u0627\u0646\u0647\",\n"+"\t\t     \"Content\": \"\u0628\u06cc\u0634 \u0627\u0632 1500 \u0631\u0645\u0627\u0646 \u0632\u06cc\u0628\u0627 \u0648 \u0631\u0627\u06cc\u06af\u0627\u0646\",\n"+"\t\t     \"Icon\": \"Icon\",\n"+"\t\t     \"Baner\": \"Baner\",\n"+"\t\t     \"Type\": \"web\",\n"+"\t\t     \"Link\": \"https://google.com\"\n"+"\t }\n"+" ");
 }
 }else {
_config = ("\n"+"\t\t{\n"+"\t\t\t\"Update\": \"0\",\n"+"\t\t\t\"Market\": \"1\",\n"+"\t\t\t\"Dirctbtn\": false,\n"+"\t\t\t\"Dirctlink\": \"https://downloads.example/update/appbr.apk\",\n"+"\t\t\t\"Dirctlinkmyket\": \"https://downloads.example/update/appbrmyket.apk\",\n"+"\t\t\t\"VersionCode\": \"0\",\n"+"\t\t\t\"admob\": false,\n"+"\t\t\t\"CustomAd\": false,\n"+"\t\t     \"Title\": \"3\u0631\u0645\u0627\u0646\u0647\u0627\u06cc \u0639\u0627\u0634\u0642\u0627\u0646\u0647\",\n"+"\t\t     \"Content\": \"\u0628\u06cc\u0634 \u0627\u0632 1500 \u0631\u0645\u0627\u0646 \u0632\u06cc\u0628\u0627 \u0648 \u0631\u0627\u06cc\u06af\u0627\u0646\",\n"+"\t\t     \"Icon\": \"Icon\",\n"+"\t\t     \"Baner\": \"Baner\",\n"+"\t\t     \"Type\": \"web\",\n"+"\t\t     \"Link\": \"https://google.com\"\n"+"\t }\n"+" ");
 };
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_config);
_data = new anywheresoftware.b4a.objects.collections.Map();
// NextObject reads the top-level JSON object, so the config must be an object, not an array.
_data.setObject((java.util.LinkedHashMap<?,?>)(_parser.NextObject().getObject()));
// Every value is returned as text and callers convert it; the default Update value 0, for example,
// comes back as the string 0.
return BA.ObjectToString(_data.Get((Object)(_keyy)));
}
public static String  _icon(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Icon");
}
public static String  _link(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Link");
}
public static String  _title(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Title");
}
public static String  _typee(anywheresoftware.b4a.BA _ba) throws Exception{
return _getstring(_ba,"Type");
}
/**
 * Parsed as a double and then truncated, so a stored 2.9 gives 2 and the default 0 gives 0; text
 * that is not numeric throws NumberFormatException.
 */
public static int  _update(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (Double.parseDouble(_getstring(_ba,"Update")));
}
/**
 * Converted the same way as _update, from the VersionCode key.
 */
public static int  _updateversioncode(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (Double.parseDouble(_getstring(_ba,"VersionCode")));
}
}
