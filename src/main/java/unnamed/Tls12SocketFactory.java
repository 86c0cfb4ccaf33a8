/*
 * Wraps another SSL socket factory so the sockets it creates allow TLS 1.2 alone. Each
 * createSocket overload forwards its arguments to the delegate and passes the result through one
 * helper that sets the enabled protocols. Cipher-suite queries go straight to the delegate
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {
  /**
   * The only protocol left enabled, replacing whatever the delegate enabled; a peer without TLS
   * 1.2 fails the handshake.
   */
  private static final String[] enabledProtocols = { "TLSv1.2" };

  final SSLSocketFactory delegate;

  public Tls12SocketFactory(SSLSocketFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
      throws IOException {
    // Layers TLS over an already-connected socket; autoClose decides whether closing the new
    // socket also closes the underlying one.
    return enableTls12(delegate.createSocket(socket, host, port, autoClose));
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    return enableTls12(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException, UnknownHostException {
    return enableTls12(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return enableTls12(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
      throws IOException {
    return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
  }

  /**
   * Sockets that are not SSLSocket instances are returned untouched.
   */
  private Socket enableTls12(Socket socket) {
    if (socket instanceof SSLSocket) {
      ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
    }
    return socket;
  }

}
