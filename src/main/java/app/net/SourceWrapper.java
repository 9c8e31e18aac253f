/*
 * Concrete ForwardSource built around the given okio Source, adding no behavior.
 */
package app.net;

public class SourceWrapper extends ForwardSource {
    public SourceWrapper(okio.Source delegate) {
        super(delegate);
    }
}
