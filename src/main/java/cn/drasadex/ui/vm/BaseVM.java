package cn.drasadex.ui.vm;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that IViewModel creates through ViewModelProvider.
 */
public class BaseVM extends ViewModel {
}
