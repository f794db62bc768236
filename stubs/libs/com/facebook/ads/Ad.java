// Stand-in for Audience Network's Ad: the type of every ad that its listeners hear about.
package com.facebook.ads;

public interface Ad {
}
