package app.main;

import viewmodels.ViewModelFactory;

/**
 * The view-model component: gives the providers of the keyed view models.
 */
public abstract class ViewModelComponent implements ViewModelFactory.ViewModelProviders {
}
