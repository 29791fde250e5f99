/*
 * An IOException subtype with no fields, message or extra behavior.
 */
package core.net;

import java.io.IOException;

public final class HttpException extends IOException {}
