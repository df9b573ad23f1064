/*
 * Declares the injection entry point for a SnsUserPhotoAlbumFragment's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.fragment.SnsUserPhotoAlbumFragment;

public interface SnsUserPhotoAlbumFragmentComponent {
    void inject(SnsUserPhotoAlbumFragment fragment);
}
