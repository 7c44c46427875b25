/*
 * Exposes Glide image loading to B4A code through one object that holds the application-wide Glide
 * instance and its request manager. The constructor fetches both from the application context.
 * Every load path (With, asBitmap, Load) wraps a Glide RequestBuilder in a JK_GlideRequestBuilder
 * for further setup. The inner RequestManager reads the shared reqmanager field on each call, but
 * LoadFrom copies the reference when it is created. Integration().Volley() should therefore run
 * before any LoadFrom is made if later loads are to use the manager it fetches. The cache and
 * memory methods act on the Glide instance directly.
 */
package ir.telvirix.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.integration.volley.VolleyUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

@BA.Author("Example Author")
@BA.ShortName("JK_Glide")
@BA.Version(4.11f)
public class JK_Glide {
     /**
      * Shared by all inner classes, and replaced when the Volley integration succeeds.
      */
     private com.bumptech.glide.RequestManager reqmanager;
	    private Glide glide;
	    private Context context;
	    public JK_Glide() {
	    	// The application context ties requests to the application lifecycle rather than to an
	    	// activity, so activity lifecycle events do not pause or clear them.
	    	context = BA.applicationContext;
	    	glide = Glide.get(context);
	        reqmanager = glide.getRequestManagerRetriever().get(context);
	    }
        public class Integration{
            public void Volley() {
                try {
                    // Creating JK_VolleyPlus throws NoClassDefFoundError when that library is
                    // absent, and the catch below turns that error into log messages.
                    if (new JK_VolleyPlus().HaveVolley()) {
                        // From here on, every GlideUrl model is fetched through Volley instead of
                        // Glide's default network loader.
                        glide.getRegistry().replace(GlideUrl.class, InputStream.class,
                        new VolleyUrlLoader.Factory(context));
                        // Fetched again so the field refers to a manager taken after the registry
                        // change.
                        reqmanager = glide.getRequestManagerRetriever().get(context);
                    }
                } catch (NoClassDefFoundError e) {
                    // Neither log line stops the app, and the registry keeps its previous loader.
                    BA.LogError("Shoma Library JK_VolleyPlus Ra Nadarid.");
                    BA.LogError("Glide Bedon Estefade Az Volley Edame Khahad Dad.");
                }
            }
        }
	    /**
	     * Each call returns a fresh wrapper that holds no state of its own.
	     */
	    public Integration Integration() {
	    	return new Integration();
	    }
	    /**
	     * Each method forwards to the current reqmanager field; all except isPaused return this so
	     * B4A calls can be chained.
	     */
	    public class RequestManager{
	    	public RequestManager ApplyDefaultRequestOptions(JK_GlideRequestOptions reqOption) {
	    		// Applying merges the given options into the current defaults, whereas
	    		// SetDefaultRequestOptions below replaces them.
	    		reqmanager.applyDefaultRequestOptions(reqOption.Export());
	    		return this;
	    	}
	    	public RequestManager Clear(View view) {
	    		reqmanager.clear(view);
	    		return this;
	    	}
	    	public RequestManager SetDefaultRequestOptions(JK_GlideRequestOptions reqOption) {
	    		reqmanager.setDefaultRequestOptions(reqOption.Export());
	    		return this;
	    	}
	    	public RequestManager PauseAllRequests() {
	    		reqmanager.pauseAllRequests();
	    		return this;
	    	}
	    	public RequestManager PauseRequests() {
	    		reqmanager.pauseRequests();
	    		return this;
	    	}
	    	public RequestManager PauseRequestsRecursive() {
	    		reqmanager.pauseRequestsRecursive();
	    		return this;
	    	}
	    	public RequestManager ResumeRequests() {
	    		reqmanager.resumeRequests();
	    		return this;
	    	}
	    	public RequestManager ResumeRequestsRecursive() {
	    		reqmanager.resumeRequestsRecursive();
	    		return this;
	    	}
	    	public boolean isPaused() {
	    		return reqmanager.isPaused();
	    	}
	    }
	    public RequestManager RequestManager() {
	    	return new RequestManager();
	    }
	    /**
	     * The returned LoadFrom has isBitmap false, so its loads decode to Drawable.
	     */
	    public LoadFrom With() {
	    	return	new LoadFrom(reqmanager);
	    }
	    /**
	     * Skips LoadFrom and passes the model straight to Glide, which picks a loader from the
	     * model's runtime type.
	     */
	    public JK_GlideRequestBuilder Load(Object model) {
			return new JK_GlideRequestBuilder().Initialize(reqmanager.load(model));
	    }
	    public Drawable GetDrawable(ImageViewWrapper view) {
	    	return view.getObject().getDrawable();
	    }
	    public Bitmap GetBitmap(ImageViewWrapper view) {
	    	// Only valid when the view currently shows a BitmapDrawable. Any other drawable fails
	    	// the cast with ClassCastException, and a view with no drawable gives a
	    	// NullPointerException.
	    	return ((BitmapDrawable)GetDrawable(view)).getBitmap();
	    }
	    public LoadFrom asBitmap() {
	    	// isBitmap true makes every LoadFrom method call asBitmap() first, which the Bitmap
	    	// target in JK_GlideRequestBuilder.Into2 needs.
	    	return new LoadFrom(reqmanager, true);
	    }
	    public class LoadFrom{
	    	com.bumptech.glide.RequestManager requestManager;
	    	boolean isBitmap;
	    	public LoadFrom(com.bumptech.glide.RequestManager requests) {
	    		this.requestManager = requests;
	    	}
	    	public LoadFrom(com.bumptech.glide.RequestManager requests, boolean bitmap) {
	    		this.requestManager = requests;
	    		this.isBitmap = bitmap;
	    	}
	    	public JK_GlideRequestBuilder LoadString(String string) {
				// For example, asBitmap().LoadString(s) builds requestManager.asBitmap().load(s),
				// while With().LoadString(s) builds requestManager.load(s).
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(string) : requestManager.load(string));
	    	}
	    	public JK_GlideRequestBuilder LoadByte(byte[] bytes) {
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(bytes) : requestManager.load(bytes));
	    	}
	    	public JK_GlideRequestBuilder LoadDrawable(Drawable draw) {
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(draw) : requestManager.load(draw));
	    	}
	    	public JK_GlideRequestBuilder LoadBitmap(Bitmap bmp) {
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(bmp) : requestManager.load(bmp));
	    	}
	    	public JK_GlideRequestBuilder LoadFile(String dir, String FileName) {
				// The folder and name are joined as a java.io.File, so LoadFile("/data/x",
				// "a.png") loads /data/x/a.png.
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(new File(dir, FileName)) : requestManager.load(new File(dir, FileName)));
	    	}
	    	private String getRealPath(String FileName) throws IOException {
	    		if (anywheresoftware.b4a.objects.streams.File.virtualAssetsFolder != null) {
	    			return anywheresoftware.b4a.objects.streams.File.Combine(anywheresoftware.b4a.objects.streams.File.virtualAssetsFolder, anywheresoftware.b4a.objects.streams.File.getUnpackedVirtualAssetFile(FileName));
	    		}
	    		else {
	    			return "file:///android_asset/"+FileName;
	    		}
	    	}
	    	public JK_GlideRequestBuilder LoadAssets(String FileName) throws IOException {
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(getRealPath(FileName)) : requestManager.load(getRealPath(FileName)));
	    	}
	    	private int GetResourceId(String defType, String name) {
	    		// getIdentifier returns 0 when the app package has no resource of that type and
	    		// name.
	    		return BA.applicationContext.getResources().getIdentifier(name, defType, BA.packageName);
	    	}
	    	public JK_GlideRequestBuilder LoadResource(String DrawableName) throws IOException {
				// The drawable is resolved here, before Glide starts. An unknown name therefore
				// throws Resources.NotFoundException at this call instead of being reported as a
				// load failure.
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(BA.applicationContext.getResources().getDrawable(GetResourceId("drawable", DrawableName))) : requestManager.load(BA.applicationContext.getResources().getDrawable(GetResourceId("drawable", DrawableName))));
	    	}
	    	public JK_GlideRequestBuilder LoadURL(String URL) throws MalformedURLException {
				// The URL text is parsed here, so a malformed string throws MalformedURLException
				// to the caller before any request is built.
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(new java.net.URL(URL)) : requestManager.load(new java.net.URL(URL)));
	    	}
	    	public JK_GlideRequestBuilder LoadURI(String URI) throws MalformedURLException {
				// Uri.parse does not validate its input, so a bad string only shows up later as a
				// load failure.
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(Uri.parse(URI)) : requestManager.load(Uri.parse(URI)));
	    	}
	    	public JK_GlideRequestBuilder LoadObject(Object model) {
				return new JK_GlideRequestBuilder().Initialize(isBitmap ? requestManager.asBitmap().load(model) : requestManager.load(model));
	    	}
	    }
	    public String getPhotoCacheDir() {
	    	// Returns the path of Glide's default disk cache folder inside the app's cache
	    	// directory.
	    	return Glide.getPhotoCacheDir(context).getPath();
	    }
	    public void ClearDiskCache() {
	    	// Glide requires this call on a background thread; it deletes the disk cache contents.
	    	glide.clearDiskCache();
	    }
	    public void ClearMemory() {
	    	// Glide requires this call on the main thread.
	    	glide.clearMemory();
	    }
	    /**
         * @param Category<br>
         * can be<br>
         * <ul>
         * <li>HIGH</li>
         * <li>LOW</li>
         * <li>NORMAL</li>
         * </ul>
         */
	    public void setMemoryCategory(String Category) {
	    	// valueOf is case-sensitive, so only "HIGH", "LOW" or "NORMAL" work. Any other text
	    	// throws IllegalArgumentException, and null throws NullPointerException.
	    	glide.setMemoryCategory(MemoryCategory.valueOf(Category));
	    }
	    public void setTrimMemory(int level) {
	    	// level takes the same values as ComponentCallbacks2.onTrimMemory, and Glide trims its
	    	// memory caches according to how severe the level is.
	    	glide.trimMemory(level);
	    }
}
