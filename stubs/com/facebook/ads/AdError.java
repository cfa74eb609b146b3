// Stand-in for the Audience Network ad SDK, which no registry here serves: the stand-in never fails a load.
package com.facebook.ads;

public class AdError {
}
