"""Stand-in for the radio's contact server on this machine: prints each contact form it takes."""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

FIELDS = ("nome", "email", "assunto", "mensagem")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers["Content-Length"])).decode())
        ok = all(f in form for f in FIELDS)
        if ok:
            print(" | ".join(f"{f}={form[f][0]}" for f in FIELDS), flush=True)
        self.send_response(200 if ok else 400)
        self.end_headers()


server = HTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler)
print("listening", flush=True)
server.serve_forever()
