/*
 * Stand-in for the JMessage SDK, which no registry serves: the body of a text message, the only
 * kind this stand-in sends.
 */
package cn.jpush.im.android.api.content;

public class TextContent {

    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
