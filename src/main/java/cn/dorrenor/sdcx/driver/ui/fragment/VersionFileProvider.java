/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package cn.dorrenor.sdcx.driver.ui.fragment;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {

}
