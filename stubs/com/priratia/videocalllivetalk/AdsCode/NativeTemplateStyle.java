// Stand-in for the native-ad template style that apps copy in as sources from Google's native
// templates: the app only ever builds the default style, so it holds nothing.
package com.priratia.videocalllivetalk.AdsCode;

public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
