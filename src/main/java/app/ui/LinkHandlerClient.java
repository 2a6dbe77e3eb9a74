/*
 * Routes link clicks from several WebView screens and chooses behaviour per screen through the
 * integer mode fixed at construction. The untyped host is cast to the activity that mode expects.
 * Links starting with intent: become Android intents: each is launched if its package has a launch
 * intent, otherwise the store page for that package opens. URLs containing shotevent_detail open
 * in a fresh activity of the host's own class. Both shouldOverrideUrlLoading overloads repeat this
 * logic, and the framework calls one of them depending on platform level; page-finished and
 * SSL-error callbacks also branch on mode.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

import app.dispatch.ServiceHolder;

import com.evrilin.achievementmissionlogin.ContractActivity;
import com.evrilin.achievementmissionlogin.WebActivity;
import com.evrilin.achievementmissionlogin.WebAuthActivity;
import com.evrilin.achievementmissionlogin.WebLessonActivity;

public final class LinkHandlerClient extends WebViewClient {

    /**
     * Called with a WebResourceRequest. Returning true tells the WebView the link was handled here
     * and must not be loaded; false lets it load the URL itself. Mode 0 has no case here and falls
     * to the default, whose base implementation forwards the URL string to the String overload, so
     * mode 0 is handled there.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // Each case casts host to a different activity, so a host of the wrong type for its mode
        // throws ClassCastException at the first cast.
        switch (this.mode) {
            case 1 : {
                String url = request.getUrl().toString();

                // intent: URLs are never loaded as pages: they are parsed and dispatched, and the
                // method returns true even if that fails.
                if (url.startsWith("intent:")) {
                    try {
                        Intent parsedIntent = parseBrowsableIntent(url);
                        // A non-null launch intent for the package is taken to mean the app is
                        // installed, so the parsed intent itself is started.
                        if (((WebActivity) this.host).getPackageManager().getLaunchIntentForPackage(parsedIntent.getPackage()) != null) {
                            ((WebActivity) this.host).startActivity(parsedIntent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            StringBuilder builder = new StringBuilder();
                            builder.append("market://details?id=");
                            builder.append(parsedIntent.getPackage());
                            intent.setData(Uri.parse(builder.toString()));
                            ((WebActivity) this.host).startActivity(intent);
                        }

                    } catch (Exception e) {
                        // Parse errors and ActivityNotFoundException end here; the error is only
                        // printed, and the link is still reported as handled.
                        e.printStackTrace();
                    }
                }
                else {
                    // Detail links open in a new WebActivity rather than in this view, with an
                    // empty title and the full URL as extras.
                    if (url.contains("shotevent_detail")) {
                        Intent intent2 = new Intent(((WebActivity) this.host), WebActivity.class);
                        intent2.putExtra("WEB_TITLE", "");
                        intent2.putExtra("WEB_URL", url);
                        ((WebActivity) this.host).startActivity(intent2);
                    }
                    else {
                        // Any other link is left for the WebView to load in place.
                        return false;
                    }
                }

                return true;
            }


            // Mode 2 keeps every non-intent link inside the same WebView and has no detail-link
            // branch.
            case 2 : {
                String url = request.getUrl().toString();

                if (url.startsWith("intent:")) {
                    try {
                        Intent parsedIntent = parseBrowsableIntent(url);

                        if (((WebAuthActivity) this.host).getPackageManager()
                                .getLaunchIntentForPackage(parsedIntent.getPackage()) != null) {
                            ((WebAuthActivity) this.host).startActivity(parsedIntent);
                        } else {
                            Intent intent3 = new Intent(Intent.ACTION_VIEW);
                            StringBuilder builder2 = new StringBuilder();
                            builder2.append("market://details?id=");
                            builder2.append(parsedIntent.getPackage());
                            intent3.setData(Uri.parse(builder2.toString()));
                            ((WebAuthActivity) this.host).startActivity(intent3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Loading explicitly and returning true gives the same visible result as
                    // returning false, but this client issues the navigation.
                    view.loadUrl(url);
                }

                return true;
            }


            // Mode 3 mirrors mode 1, with WebLessonActivity as both the host and the class of the
            // activity opened for detail links.
            case 3 : {
                String url = request.getUrl().toString();
                if (url.startsWith("intent:")) {
                    try {
                        Intent parsedIntent = parseBrowsableIntent(url);
                        if (((WebLessonActivity) this.host).getPackageManager().
                                getLaunchIntentForPackage(parsedIntent.getPackage()) != null) {
                            ((WebLessonActivity) this.host).startActivity(parsedIntent);
                        } else {
                            Intent intent4 = new Intent(Intent.ACTION_VIEW);
                            StringBuilder builder3 = new StringBuilder();
                            builder3.append("market://details?id=");
                            builder3.append(parsedIntent.getPackage());
                            intent4.setData(Uri.parse(builder3.toString()));
                            ((WebLessonActivity) this.host).startActivity(intent4);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    if (url.contains("shotevent_detail")) {
                        Intent intent5 = new Intent(((WebLessonActivity) this.host), WebLessonActivity.class);
                        intent5.putExtra("WEB_TITLE", "");
                        intent5.putExtra("WEB_URL", url);
                        ((WebLessonActivity) this.host).startActivity(intent5);
                    }
                    else {
                        return false;
                    }
                }

                return true;
            }

            // Any mode without a case, including 0, uses the base behaviour.
            default : {
                return super.shouldOverrideUrlLoading(view, request);
            }

        }
    }

    /**
     * String overload, called by the framework on older platforms and reached from the request
     * overload's default branch. It adds the mode 0 case and treats every unknown mode like mode
     * 3.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        switch (this.mode) {
            case 0 : {
                // In mode 0 the host is an ActivityWebChromeClient, and the ContractActivity is
                // taken from its activity field.
                ContractActivity activity = (ContractActivity) ((ActivityWebChromeClient) this.host).activity;

                try {
                    // Every URL in this mode is handed to another app that can view it. NEW_TASK
                    // lets the activity start outside the current task, and BROWSABLE limits
                    // targets to activities that declare that category.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // If starting fails, the same view intent without the BROWSABLE category is
                    // retried from the application context, taken from the activity's app field.
                    // NEW_TASK is required when starting an activity from a non-activity context.
                    e.printStackTrace();
                    Context context = activity.app;
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    intent3.setData(Uri.parse(url));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.getApplicationContext().startActivity(intent3);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                // Always true, so the contract page itself never navigates away.
                return true;
            }



            case 1 : {
                if (url.startsWith("intent:")) {
                    try {
                        Intent parsedIntent = parseBrowsableIntent(url);
                        if (((WebActivity) this.host).getPackageManager().
                                getLaunchIntentForPackage(parsedIntent.getPackage()) != null) {
                            ((WebActivity) this.host).startActivity(parsedIntent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            StringBuilder builder = new StringBuilder();
                            builder.append("market://details?id=");
                            builder.append(parsedIntent.getPackage());
                            intent.setData(Uri.parse(builder.toString()));
                            ((WebActivity) this.host).startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                else if (url.contains("shotevent_detail")) {
                    Intent intent2 = new Intent(((WebActivity) this.host), WebActivity.class);
                    intent2.putExtra("WEB_TITLE", "");
                    intent2.putExtra("WEB_URL", url);
                    ((WebActivity) this.host).startActivity(intent2);
                    return true;
                }

                return false;
            }


            case 2 : {
                if (url.startsWith("intent:")) {
                    try {
                        Intent parsedIntent = parseBrowsableIntent(url);
                        if (((WebAuthActivity) this.host).getPackageManager()
                                .getLaunchIntentForPackage(parsedIntent.getPackage()) != null) {
                            ((WebAuthActivity) this.host).startActivity(parsedIntent);
                        } else {
                            Intent intent3 = new Intent(Intent.ACTION_VIEW);
                            StringBuilder builder2 = new StringBuilder();
                            builder2.append("market://details?id=");
                            builder2.append(parsedIntent.getPackage());
                            intent3.setData(Uri.parse(builder2.toString()));
                            ((WebAuthActivity) this.host).startActivity(intent3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }

                return true;
            }



            // The default case covers mode 3 and any other value, so a host that is not a
            // WebLessonActivity fails the cast here.
            default : {
                if (url.startsWith("intent:")) {
                    try {
                        Intent parsedIntent = parseBrowsableIntent(url);
                        if (((WebLessonActivity) this.host).getPackageManager()
                                .getLaunchIntentForPackage(parsedIntent.getPackage()) != null) {
                            ((WebLessonActivity) this.host).startActivity(parsedIntent);
                        } else {
                            Intent intent4 = new Intent(Intent.ACTION_VIEW);
                            StringBuilder builder3 = new StringBuilder();
                            builder3.append("market://details?id=");
                            builder3.append(parsedIntent.getPackage());
                            intent4.setData(Uri.parse(builder3.toString()));
                            ((WebLessonActivity) this.host).startActivity(intent4);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else if (url.contains("shotevent_detail")) {
                    Intent intent5 = new Intent(((WebLessonActivity) this.host), WebLessonActivity.class);
                    intent5.putExtra("WEB_TITLE", "");
                    intent5.putExtra("WEB_URL", url);
                    ((WebLessonActivity) this.host).startActivity(intent5);
                }
                else {
                    // Only this branch returns false, letting the WebView load the link.
                    return false;
                }

                return true;
            }

        }
    }

    /**
     * Stores mode and host unchecked; whether the mode matches the host type is only tested by the
     * casts in each callback.
     */
    public LinkHandlerClient(Object host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Mode 1 pushes the loaded page's title to the host, mode 3 returns without calling the
        // base method, and other modes use the base method.
        switch (this.mode) {
            case 1: {
                String title = view.getTitle();
                // The title, 16 and false are packed with this client into a ServiceHolder
                // runnable and posted with runOnUiThread, which runs it at once when the call is
                // already on the UI thread.
                ServiceHolder titleUpdater = new ServiceHolder(this, title, 16, false);
                ((WebActivity)this.host).runOnUiThread(titleUpdater);
                return;
            }

            case 3: {
                return;
            }

            default: {
                super.onPageFinished(view, url);
                return;
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // Modes 1 to 3 return without calling the handler or the base method; any other mode gets
        // WebViewClient's default handling.
        switch (this.mode) {
            case 1 :
            case 2 :
            case 3 : {
                return;
            }

            default : {
                super.onReceivedSslError(view, handler, error);
                return;
            }
        }
    }

    /**
     * Turns an intent: URL into an Intent through the intent URI scheme, adds the BROWSABLE
     * category and clears the explicit component and selector, so the intent resolves only through
     * its action, data, categories and package. A malformed URL throws URISyntaxException, which
     * every caller catches.
     */
    private static Intent parseBrowsableIntent(String url) throws URISyntaxException {
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    private void discardUrl(WebView view, String url) {
    }

    private void discardSslErrorFirst(WebView view, SslErrorHandler handler, SslError error) {
    }

    private void discardSslErrorSecond(WebView view, SslErrorHandler handler, SslError error) {
    }

    private void discardSslErrorThird(WebView view, SslErrorHandler handler, SslError error) {
    }

    /**
     * Chooses the branch in every callback: 0 for the contract screen reached through
     * ActivityWebChromeClient, 1 WebActivity, 2 WebAuthActivity, 3 WebLessonActivity.
     */
    public final int mode;
    /**
     * Untyped owner, cast per mode to the matching activity or, for mode 0, to an
     * ActivityWebChromeClient.
     */
    public final Object host;


}
