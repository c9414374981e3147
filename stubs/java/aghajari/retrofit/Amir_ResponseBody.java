// Stand-in for the response-body type of the B4A Retrofit wrapper: the body text, read once on the
// network thread so that getString() can be called any number of times.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

@BA.ShortName("Amir_ResponseBody")
public class Amir_ResponseBody {
    private final String text;

    public Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
