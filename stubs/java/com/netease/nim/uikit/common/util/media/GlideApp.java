// Stand-in for the NIM UI kit's generated GlideApp: collects the request options the app chains and hands them to Glide.
package com.netease.nim.uikit.common.util.media;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideApp {
    /**
     * Unlike Glide's generated GlideApp, which calls Glide.with at once, this only keeps the
     * context, and Glide.with runs later in into or clear.
     */
    public static Requests with(Context context) { return new Requests(context); }

    public static class Requests {
        private final Context context;

        Requests(Context context) { this.context = context; }

        public Request load(Object model) { return new Request(context, model); }

        public void clear(ImageView view) { Glide.with(context).clear(view); }
    }

    public static class Request {
        private final Context context;
        private final Object model;
        private RequestOptions options = new RequestOptions();

        Request(Context context, Object model) {
            this.context = context;
            this.model = model;
        }

        public Request placeholder(int resId) { options = options.placeholder(resId); return this; }

        public Request dontAnimate() { options = options.dontAnimate(); return this; }

        public Request diskCacheStrategy(DiskCacheStrategy s) { options = options.diskCacheStrategy(s); return this; }

        public Request override(int w, int h) { options = options.override(w, h); return this; }

        public Request apply(RequestOptions o) { options = options.apply(o); return this; }

        public void into(ImageView view) { Glide.with(context).load(model).apply(options).into(view); }
    }
}
