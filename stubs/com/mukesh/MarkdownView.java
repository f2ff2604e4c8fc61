/* Replacement for the MarkdownView library: a WebView that renders an asset's Markdown with org.commonmark. */
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class MarkdownView extends WebView {

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the asset, renders its Markdown to HTML and loads it. */
    public void a(String assetName) {
        Node document;
        try (Reader in = new InputStreamReader(getContext().getAssets().open(assetName), StandardCharsets.UTF_8)) {
            document = Parser.builder().build().parseReader(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read asset " + assetName, e);
        }
        String html = HtmlRenderer.builder().build().render(document);
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
