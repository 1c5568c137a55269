/* The component interface the data-binding compiler generates; this app's bindings use no instance adapters. */
package androidx.databinding

interface DataBindingComponent
