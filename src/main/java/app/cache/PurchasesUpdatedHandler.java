/*
 * One class serves many unrelated callback interfaces. The kind chosen when it is built decides
 * what target holds, and most methods cast target to the type they need, so calling a method meant
 * for another kind throws ClassCastException. Every constructor but one sets both fields, and
 * setProducts can replace target later. A separate group of methods manages a network cache on
 * disk: getCacheDirectory supplies the folder, cacheFileName builds names, writeTempCacheFile
 * streams data into a temporary file, and getCachedFile looks up finished files.
 */
package app.cache;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import app.ui.callbacks.ContentInfoCalls;
import app.ui.callbacks.SheetInsetsCallback;

import core.telemetry.TelemetryHolder;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.e0;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.billing.BillingClientTask;
import app.billing.BillingResultMessage;
import app.billing.GooglePlayBillingController;

import app.purchases.Product;
import app.purchases.ProductRepository;
import app.purchases.ProductStatus;

import billing.BillingOutcome;
import billing.QueryProduct;

import app.functions.ConnectCallback;

import app.text.TextViewHelper;

import app.fragment.ChildScreen;
import app.fragment.FragmentRegistry;
import app.fragment.HostCallback;
import app.fragment.PendingRequest;

import app.network.NetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.menu.CascadingPopup;
import app.menu.HoverRunnable;
import app.menu.MenuEntry;
import app.menu.MenuInfo;
import app.menu.MenuModel;
import app.menu.PresenterCallback;
import app.menu.SubMenuModel;

import app.widget.ActionPresenter;
import app.widget.HoverListener;
import app.widget.PopupCallback;

import app.view.ContentInfoSource;
import app.view.InsetsListener;
import app.view.InsetsSnapshot;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProvider;

import app.profile.DiagnosticsListener;

import app.inject.InstanceSource;
import app.context.ContextSource;
import app.transport.EventStoreSchema;

import app.result.ResultData;
import app.result.ResultListener;

import app.ui.StateController;
import app.sheet.SheetDialog;

import okhttp3.internal.a_2;
import okhttp3.internal.concurrent.d_2;
import okhttp3.internal.connection.l_2;

import app.recycler.BoundsCallback;
import app.recycler.ItemLayoutParams;
import app.recycler.ListLayout;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the behaviour and what {@link #target} holds.
 */
public class PurchasesUpdatedHandler implements InsetsListener, InstanceSource, ResultListener, HoverListener,
		PresenterCallback, PopupCallback, ContentInfoSource, DiagnosticsListener, BoundsCallback {
	/**
	 * All 13 characters count against the 255-character name limit in cacheFileName.
	 */
	private static final String PREFIX = "lottie_cache_";
	/**
	 * Inserted before the type extension for files still being written; getCachedFile asks only
	 * for final names, so it never returns these.
	 */
	private static final String TEMP_EXTENSION = ".temp";

	/**
	 * Fixed at construction; chooses the branch in onResult and toString and the type that target
	 * must hold.
	 */
	public final int kind;
	/**
	 * Meaning depends on kind; it is cast on each use and replaced by setProducts.
	 */
	public Object target;

	public PurchasesUpdatedHandler(int kind) {
		this.kind = kind;
		// Kind 21 gets a NodeProvider that refers back to this object; every other kind gets an
		// l_2 built from d_2.i_2.
		switch (kind) {
			case 21:
				target = new NodeProvider(this);
				return;
			default:
				{
					l_2 pool = new l_2(d_2.i_2);
					target = pool;
					return;
				}
		}
	}

	public PurchasesUpdatedHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Sets only kind; target stays null until it is assigned directly.
	 */
	public PurchasesUpdatedHandler(int kind, boolean marker) {
		this.kind = kind;
	}

	/**
	 * Kind 18 matches the case in toString; clip, flags, source and wrapped all read target as a
	 * ContentInfo.
	 */
	public PurchasesUpdatedHandler(ContentInfo info) {
		this.kind = 18;
		target = ContentInfoCalls.wrap(info);
	}

	public PurchasesUpdatedHandler(TextView view) {
		kind = 5;
		target = new TextViewHelper(view);
	}

	public PurchasesUpdatedHandler(WorkDatabase workDatabase) {
		kind = 26;
		target = workDatabase;
	}

	public PurchasesUpdatedHandler(a_2 threadFactory) {
		kind = 20;
		// No core threads, no upper limit, and a SynchronousQueue that hands each task straight to
		// a thread: a new thread starts whenever none is idle, and idle threads end after 60
		// seconds.
		target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
	}

	/**
	 * Copies the whole stream into the temporary name for this key in the cache folder,
	 * overwriting any earlier temp file, and returns that file.
	 */
	public File writeTempCacheFile(String cacheKey, InputStream inputStream, CacheFileType fileType) throws IOException {
		String tempFileName = cacheFileName(cacheKey, fileType, true);
		File f = new File(getCacheDirectory(), tempFileName);
		try {
			OutputStream output = new FileOutputStream(f);
			try {
				byte[] buffer = new byte[1024];
				int read;
				// read returns -1 only at end of stream; a short read writes only the bytes it
				// received.
				while ((read = inputStream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
				}
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			// The input stream is closed even when the output file cannot be opened.
			inputStream.close();
		}
		return f;
	}

	/**
	 * Builds the prefix, the sanitised key and the extension, keeping the name within 255
	 * characters by hashing long keys.
	 */
	public static String cacheFileName(String cacheKey, CacheFileType fileType, boolean isTemp) {
		String extension = fileType.toString();
		if (isTemp) {
			extension = TEMP_EXTENSION + extension;
		}

		cacheKey = cacheKey.replaceAll("\\W+", "");

		int maxFileNameLength = 255;
		// For a temp JSON file the extension ".temp.json" takes 10 characters, leaving 245, and
		// 232 after the prefix; a longer key is hashed.
		int maxPrefixAndKeyLength = maxFileNameLength - extension.length();

		// Keys that are too long are replaced by their MD5 hash.
		if (cacheKey.length() > maxPrefixAndKeyLength - PREFIX.length()) {
			int hashedLength = maxPrefixAndKeyLength - PREFIX.length();
			MessageDigest messageDigest;
			try {
				messageDigest = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				// Without MD5 the key is cut to the remaining length, which still fits the limit.
				cacheKey = cacheKey.substring(0, hashedLength);
				return PREFIX + cacheKey + extension;
			}
			// The 16-byte digest becomes 32 lowercase hex characters; %02x pads and formats a
			// negative byte as unsigned, so each byte gives exactly two.
			byte[] md5 = messageDigest.digest(cacheKey.getBytes());
			StringBuilder stringBuilder = new StringBuilder();
			for (byte b : md5) {
				stringBuilder.append(String.format("%02x", b));
			}
			cacheKey = stringBuilder.toString();
		}

		return PREFIX + cacheKey + extension;
	}

	public void setProducts(ArrayList<QueryProduct> products) {
		// An empty list is rejected before any work.
		if (products.isEmpty())
			throw new IllegalArgumentException("Product list cannot be empty.");

		// Make sure all products are of the same product type.
		Set<String> productTypes = new HashSet<>();
		for (QueryProduct product : products) {
			// Play Pass products are not counted.
			if (!"play_pass_subs".equals(product.productType)) {
				productTypes.add(product.productType);
			}
		}

		if (productTypes.size() > 1) {
			throw new IllegalArgumentException(
					"All products should be of the same product type.");
		}

		target = e0.k(products);
	}

	@Override
	public ClipData clip() {
		return ContentInfoCalls.getClip((ContentInfo) target);
	}

	@Override
	public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
		// Closing a submenu also closes the root of its parent menu, passing false, before the
		// presenter's callback is told.
		if (menu instanceof SubMenuModel) {
			((SubMenuModel) menu).parentMenu.rootMenu().close(false);
		}
		PresenterCallback callback = ((ActionPresenter) target).callback;
		if (callback != null) {
			callback.onMenuClosed(menu, allMenusAreClosing);
		}
	}

	@Override
	public void onResult(Object result) {
		// Kind 7 routes an activity result to a waiting child screen; any other kind treats target
		// as the billing proxy activity.
		switch (this.kind) {
			case 7:
				{
					ResultData data = (ResultData) result;
					FragmentRegistry registry = (FragmentRegistry) target;
					// Takes and removes the last queued request; an empty queue only logs a
					// warning.
					PendingRequest request = (PendingRequest) registry.launchedRequests.pollLast();
					if (request == null) {
						Log.w("FragmentManager", "No Activities were started for result for " + this);
					} else {
						String who = request.who;
						int requestCode = request.requestCode;
						// The screen is looked up by its stored who string; an unknown one is
						// logged and the result is dropped.
						ChildScreen fragment = registry.store.findByWho(who);
						if (fragment == null) {
							Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
						} else {
							fragment.onResult(requestCode, data.resultCode, data.data);
						}
					}
					return;
				}
			default:
				{
					ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
					ResultData data = (ResultData) result;
					Intent intent = data.data;
					int responseCode = p1_2.c(intent, "ProxyBillingActivityV2").a;
					ResultReceiver receiver = activity.w;
					if (receiver != null) {
						// The receiver gets the response code and the intent's extras, or null
						// extras when no intent came back.
						receiver.send(responseCode, intent == null ? null : intent.getExtras());
					}
					int resultCode = data.resultCode;
					// Only result code -1 together with response code 0 goes unlogged; the
					// activity is finished in every case.
					if (resultCode != -1 || responseCode != 0) {
						p1_2.f("ProxyBillingActivityV2",
								"Alternative billing only dialog finished with resultCode " + resultCode
								+ " and billing's responseCode: " + responseCode);
					}
					activity.finish();
					return;
				}
		}
	}

	@Override
	public int parentEnd() {
		ListLayout layout = (ListLayout) target;
		// End of the usable area: the layout height less its bottom padding.
		return layout.height - layout.paddingBottom();
	}

	@Override
	public int childStart(View view) {
		ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
		// Outer top edge: top 100 with a decoration inset of 8 and a margin of 4 gives 88.
		return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
	}

	@Override
	public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
		SheetDialog dialog = (SheetDialog) target;
		// The previous callback is removed first, so a dialog never keeps more than one
		// registered.
		SheetInsetsCallback previous = dialog.insetsCallback;
		if (previous != null) {
			dialog.behavior.Y.remove(previous);
		}
		(dialog.insetsCallback = new SheetInsetsCallback(dialog.container, insets)).attachWindow(dialog.getWindow());
		BottomSheetBehavior behavior = dialog.behavior;
		SheetInsetsCallback current = dialog.insetsCallback;
		ArrayList list = behavior.Y;
		// The contains check stops a duplicate entry; the insets are returned unchanged.
		if (!list.contains(current)) {
			list.add(current);
		}
		return insets;
	}

	@Override
	public boolean onSubMenuOpened(MenuModel menu) {
		ActionPresenter presenter = (ActionPresenter) target;
		// Opening the presenter's own menu is not reported; other menus go to the callback, and
		// false is returned when there is none.
		if (menu == presenter.menu) {
			return false;
		}
		PresenterCallback callback = presenter.callback;
		if (callback != null) {
			return callback.onSubMenuOpened(menu);
		}
		return false;
	}

	@Override
	public Object get() {
		Context context = (Context) ((ContextSource) target).get();
		// The schema is built from the context supplied by target, the schema version and a fixed
		// name string.
		int intValue = Integer.valueOf(EventStoreSchema.VERSION);
		return new EventStoreSchema(intValue, context, "com.google.android.datatransport.events");
	}

	@Override
	public int flags() {
		return ContentInfoCalls.getFlags((ContentInfo) target);
	}

	@Override
	public void onDiagnostic() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public ContentInfo wrapped() {
		return (ContentInfo) target;
	}

	@Override
	public void onInstallResult(int code, Object data) {
		String message;
		switch (code) {
			case 1:
				message = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				message = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				message = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				message = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				message = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				message = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			default:
				message = "";
				break;
		}
		// Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
		// Throwable or null for them; every other code, including unlisted ones that log an empty
		// message, goes to debug. The code is handed to the receiver in every case.
		if (code != 6 && code != 7 && code != 8) {
			Log.d("ProfileInstaller", message);
		} else {
			Log.e("ProfileInstaller", message, (Throwable) data);
		}
		((ProfileInstallReceiver) target).setResultCode(code);
	}

	@Override
	public void onHoverEnter(MenuModel menu, MenuEntry item) {
		CascadingPopup popup = (CascadingPopup) target;
		Handler handler = popup.handler;
		// A null token removes every pending post, cancelling any hover action still waiting.
		handler.removeCallbacksAndMessages(null);
		ArrayList menus = popup.showingMenus;
		int size = menus.size();
		int index = 0;
		// Linear search for the entry showing this menu; -1 means the menu is not shown and
		// nothing is scheduled.
		while (true) {
			if (index >= size) {
				index = -1;
				break;
			}
			if (menu == ((MenuInfo) menus.get(index)).menu) {
				break;
			}
			index++;
		}
		if (index == -1) {
			return;
		}
		index++;
		// The entry shown after this menu, or null when it is the last one.
		MenuInfo next = index < menus.size() ? (MenuInfo) menus.get(index) : null;
		// Posted with the menu as token, 200 ms from now, so onHoverExit for the same menu can
		// cancel it before it runs.
		handler.postAtTime(new HoverRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
	}

	@Override
	public View childAt(int index) {
		return ((ListLayout) target).childAt(index);
	}

	/**
	 * Removes only posts tagged with this menu, which is the delayed action onHoverEnter
	 * scheduled.
	 */
	@Override
	public void onHoverExit(MenuModel menu, MenuItem item) {
		((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
	}

	@Override
	public int parentStart() {
		return ((ListLayout) target).paddingTop();
	}

	@Override
	public int source() {
		return ContentInfoCalls.getSource((ContentInfo) target);
	}

	@Override
	public int childEnd(View view) {
		ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
		// Outer bottom edge, mirroring childStart: bottom 200 plus an inset of 8 and a margin of 4
		// gives 212.
		return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
	}

	/**
	 * Reports no virtual node; findFocus and performAction likewise return null and false.
	 */
	public NodeInfo createNodeInfo(int virtualViewId) {
		return null;
	}

	public NodeInfo findFocus(int focus) {
		return null;
	}

	@Override
	public String toString() {
		switch (kind) {
			case 18:
				// Only kind 18 prints its wrapped content; other kinds use the default Object
				// text.
				return "ContentInfoCompat{" + (ContentInfo) target + "}";
			default:
				return super.toString();
		}
	}

	/**
	 * Tries JSON, then ZIP, then GZIP, and returns the first final file that exists, or null if
	 * none does.
	 */
	public File getCachedFile(String cacheKey) {
		File jsonFile = new File(getCacheDirectory(), cacheFileName(cacheKey, CacheFileType.JSON, false));
		if (jsonFile.exists()) {
			return jsonFile;
		}
		File zipFile = new File(getCacheDirectory(), cacheFileName(cacheKey, CacheFileType.ZIP, false));
		if (zipFile.exists()) {
			return zipFile;
		}
		File gzipFile = new File(getCacheDirectory(), cacheFileName(cacheKey, CacheFileType.GZIP, false));
		if (gzipFile.exists()) {
			return gzipFile;
		}
		return null;
	}

	/**
	 * Runs whatever the host's manager has queued; target must be a HostCallback.
	 */
	public void runPending() {
		((HostCallback) target).manager.executePending();
	}

	public void onBillingSetupFinished(BillingOutcome billingResult) {
		GooglePlayBillingController controller = (GooglePlayBillingController) target;
		ProductRepository products = controller.products;
		// Cleared before the outcome is checked, so a new connection attempt is possible on either
		// path.
		controller.connecting = false;
		TelemetryHolder.instance().log("GooglePlayBilling", "onBillingSetupFinished", new BillingResultMessage(billingResult, 1));
		int responseCode = billingResult.responseCode;
		// Codes 0, 1 and 7 take the connected path; any other code is stored as setupError.
		if (responseCode != 0 && responseCode != 1 && responseCode != 7) {
			controller.setupError = billingResult;
			TelemetryHolder.instance().log("GooglePlayBilling", "onBillingSetupFinished", new BillingResultMessage(billingResult, 2));
			for (Product product : (Iterable<Product>) products) {
				// Products already ready keep their state; the rest are replaced by copies with
				// status ERROR.
				if (!product.state.isReady()) {
					products.update("GooglePlayBilling", Product.copyWith(product, null, null, null, null, ProductStatus.ERROR, null, null, 895));
				}
			}
		} else {
			TelemetryHolder.instance().log("GooglePlayBilling", "onBillingSetupFinished", new BillingClientTask(controller, 3));
			ConnectCallback onConnected = controller.onConnected;
			// The connect callback runs only when one has been set.
			if (onConnected != null) {
				onConnected.invoke();
			}
		}
	}

	public void hide(View view) {
		if (view.getParent() != null) {
			// 8 is View.GONE, applied only to a view that has a parent; the state is reset to 0
			// either way.
			view.setVisibility(8);
		}
		((StateController) target).setState(0);
	}

	/**
	 * Finds the cache folder under the app's cache directory, creating it when missing.
	 */
	public File getCacheDirectory() {
		Context context = ((NetworkCacheProvider) target).context;
		File file = new File(context.getCacheDir(), "lottie_network_cache");
		// A regular file in the folder's place is deleted first so mkdirs can create the
		// directory; neither result is checked.
		if (file.isFile()) {
			file.delete();
		}
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}

	public boolean performAction(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

}
